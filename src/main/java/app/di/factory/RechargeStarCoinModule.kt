/*
 * Builds the recharge screen's ActivityScope graph from an AccountView. It provides a
 * RechargeStarCoinAdapter created with that view's activity, the view itself, and
 * RechargeStarCoinModel bound as RechargeApi.
 */
package app.di.factory

import app.mvp.contract.AccountView
import app.mvp.contract.RechargeApi
import com.jalverex.chat.mvp.model.RechargeStarCoinModel
import com.jalverex.chat.mvp.ui.adapter.RechargeStarCoinAdapter
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class RechargeStarCoinModule(val view: AccountView) {

    @ActivityScope
    @Provides
    fun provideAdapter(): RechargeStarCoinAdapter {
        // view.activity is read when the adapter is first injected, so the view must have its
        // activity by then; the scope then reuses the same adapter.
        return RechargeStarCoinAdapter(view.activity)
    }
    //构建RechargeStarCoinModule时,将View的实现类传进来,这样就可以提供View的实现类
    @ActivityScope
    @Provides
    fun provideView(): AccountView {
        return this.view
    }

    //提供RechargeApi的实现类RechargeStarCoinModel
    @ActivityScope
    @Provides
    fun provideModel(model: RechargeStarCoinModel): RechargeApi {
        return model
    }
}
