/*
 * Activity-scoped Dagger component that injects a BindingActivity from BindingModule and
 * AppComponent; the BindingComponent class implements it.
 */
package app.di.component2

import app.di.factory.BindingModule
import com.jalverex.chat.mvp.ui.activity.BindingActivity
import com.jess.arms.di.scope.ActivityScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [BindingModule::class])
interface BindingActivityComponent {
    fun inject(activity: BindingActivity)
}
