/*
 * Declares an activity-scoped Dagger component that injects a LiveAgreementActivity from the
 * bindings of LiveAgreementModule and the services its AppComponent dependency exposes.
 */
package app.di.component2

import app.di.factory.LiveAgreementModule
import com.jalverex.chat.mvp.ui.activity.LiveAgreementActivity
import com.jess.arms.di.scope.ActivityScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [LiveAgreementModule::class])
interface LiveAgreementComponent {
    fun inject(activity: LiveAgreementActivity)
}
