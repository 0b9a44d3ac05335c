/*
 * Returns the EmptyView given at construction and binds RechargeWithdrawSuccessModel as
 * EmptyModel, so dependents see only the interface types within the fragment scope.
 */
package app.di.factory

import app.mvp.contract.EmptyModel
import app.mvp.contract.EmptyView
import com.jalverex.chat.mvp.model.RechargeWithdrawSuccessModel
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class RechargeWithdrawSuccessModule(private val view: EmptyView) {
    @FragmentScope
    @Provides
    fun getView(): EmptyView {
        return view
    }

    @FragmentScope
    @Provides
    fun provideModel(model: RechargeWithdrawSuccessModel): EmptyModel {
        return model
    }
}
