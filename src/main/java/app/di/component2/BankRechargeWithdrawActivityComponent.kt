/*
 * Activity-scoped Dagger component that fills a BankRechargeWithdrawActivity's injected members
 * from BankRechargeWithdrawModule and the AppComponent it depends on.
 */
package app.di.component2

import app.di.factory.BankRechargeWithdrawModule
import com.jalverex.chat.mvp.ui.activity.BankRechargeWithdrawActivity
import com.jess.arms.di.scope.ActivityScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [BankRechargeWithdrawModule::class])
interface BankRechargeWithdrawActivityComponent {
    fun inject(activity: BankRechargeWithdrawActivity)
}
