/*
 * Declares an activity-scoped Dagger component that takes the bindings of AppComponent and
 * DeductionSetModule and fills the injected members of a DeductionSetActivity when inject() is
 * called.
 */
package app.di.component2

import app.di.factory.DeductionSetModule
import com.jalverex.chat.mvp.ui.activity.DeductionSetActivity
import com.jess.arms.di.scope.ActivityScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [DeductionSetModule::class])
interface DeductionSetActivityComponent {
    fun inject(activity: DeductionSetActivity)
}
