/*
 * Declares an activity-scoped Dagger component that injects a StoreInfoActivity from
 * StoreInfoModule bindings and AppComponent services.
 */
package app.di.component2

import app.di.factory.StoreInfoModule
import com.jalverex.chat.mvp.ui.activity.StoreInfoActivity
import com.jess.arms.di.scope.ActivityScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [StoreInfoModule::class])
interface StoreInfoActivityComponent {
    fun inject(activity: StoreInfoActivity)
}
