/*
 * Exposes the WithdrawView passed in at construction and binds BankRechargeWithdrawModel as the
 * WithdrawModel. Both are cached once per activity-scoped component.
 */
package app.di.factory

import app.mvp.contract.WithdrawModel
import app.mvp.contract.WithdrawView
import com.jalverex.chat.mvp.model.BankRechargeWithdrawModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class BankRechargeWithdrawModule(private val view: WithdrawView) {
    @ActivityScope
    @Provides
    fun getView(): WithdrawView {
        return view
    }

    @ActivityScope
    @Provides
    fun provideModel(model: BankRechargeWithdrawModel): WithdrawModel {
        return model
    }
}
