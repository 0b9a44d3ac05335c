/*
 * Provides the BankCardView given to the constructor and binds WalletModel to AccountBankModel.
 * Each is held once per activity-scoped component.
 */
package app.di.factory

import app.mvp.contract.AccountBankModel
import app.mvp.contract.BankCardView
import com.jalverex.chat.mvp.model.WalletModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class WalletModule(private val view: BankCardView) {
    @ActivityScope
    @Provides
    fun getView(): BankCardView {
        return view
    }

    @ActivityScope
    @Provides
    fun provideModel(model: WalletModel): AccountBankModel {
        return model
    }
}
