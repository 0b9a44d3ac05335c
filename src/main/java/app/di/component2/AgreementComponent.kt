/*
 * Activity-scoped Dagger component that injects an AgreementActivity from AgreementModule bindings
 * plus AppComponent services; AgreementComponentImpl implements it.
 */
package app.di.component2

import app.di.factory.AgreementModule
import com.jalverex.chat.mvp.ui.activity.AgreementActivity
import com.jess.arms.di.scope.ActivityScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [AgreementModule::class])
interface AgreementComponent {
    fun inject(activity: AgreementActivity)
}
