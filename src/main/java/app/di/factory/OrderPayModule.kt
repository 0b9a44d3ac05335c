/*
 * Dagger module for an activity-scoped graph. It exposes the BankAccountView from the constructor
 * and binds OrderPayModel wherever a BankAccountModel is injected.
 */
package app.di.factory

import app.mvp.contract.BankAccountModel
import app.mvp.contract.BankAccountView
import com.jalverex.chat.mvp.model.OrderPayModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class OrderPayModule(private val view: BankAccountView) {

    @ActivityScope
    @Provides
    fun getView(): BankAccountView {
        return view
    }

    @ActivityScope
    @Provides
    fun provideModel(model: OrderPayModel): BankAccountModel {
        return model
    }


}
