/*
 * Declares an activity-scoped injector that draws shared services from AppComponent, adds
 * RechargeWithdrawSuccessModule's bindings, and fills a RechargeWithdrawSuccessActivity through
 * its single inject method.
 */
package app.di.component2

import app.di.factory.RechargeWithdrawSuccessModule
import com.jalverex.chat.mvp.ui.activity.RechargeWithdrawSuccessActivity
import com.jess.arms.di.scope.ActivityScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [RechargeWithdrawSuccessModule::class])
interface RechargeWithdrawComponent {
    fun inject(activity: RechargeWithdrawSuccessActivity)
}
