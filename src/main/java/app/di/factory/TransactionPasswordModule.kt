/*
 * Dagger module for an activity-scoped graph. It exposes the BannerView from the constructor and
 * binds TransactionPasswordModel wherever a WalletApi is injected.
 */
package app.di.factory

import app.mvp.contract.BannerView
import app.mvp.contract.WalletApi
import com.jalverex.chat.mvp.model.TransactionPasswordModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class TransactionPasswordModule(private val view: BannerView) {

    @ActivityScope
    @Provides
    fun getView(): BannerView {
        return view
    }

    @ActivityScope
    @Provides
    fun provideModel(model: TransactionPasswordModel): WalletApi {
        return model
    }


}
