/*
 * Declares an activity-scoped Dagger component injecting a TAShopActivity, with bindings from
 * StoreModule and AppComponent services.
 */
package app.di.component2

import app.di.factory.StoreModule
import com.jalverex.chat.mvp.ui.activity.TAShopActivity
import com.jess.arms.di.scope.ActivityScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [StoreModule::class])
interface TAShopActivityComponent {
    fun inject(activity: TAShopActivity)
}
