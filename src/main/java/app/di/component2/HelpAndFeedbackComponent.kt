/*
 * Declares an activity-scoped Dagger component that injects a HelpAndFeedbackActivity from the
 * bindings of HelpAndFeedbackModule and the services its AppComponent dependency exposes.
 */
package app.di.component2

import app.di.factory.HelpAndFeedbackModule
import com.jalverex.chat.mvp.ui.activity.HelpAndFeedbackActivity
import com.jess.arms.di.scope.ActivityScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [HelpAndFeedbackModule::class])
interface HelpAndFeedbackComponent {
    fun inject(activity: HelpAndFeedbackActivity)
}
