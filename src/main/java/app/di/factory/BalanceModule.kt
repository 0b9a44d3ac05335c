/*
 * Builds the balance screen's ActivityScope graph from a BalanceView. It provides a
 * BalanceRecordAdapter tied to that view's activity, the view itself, and BalanceModel bound as
 * BalanceModel2.
 */
package app.di.factory

import app.mvp.contract.BalanceModel2
import app.mvp.contract.BalanceView
import com.jalverex.chat.mvp.model.BalanceModel
import com.jalverex.chat.mvp.ui.adapter.BalanceRecordAdapter
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class BalanceModule(val view: BalanceView) {

    @ActivityScope
    @Provides
    fun provideAdapter(): BalanceRecordAdapter {
        // Dagger reads view.activity the first time the adapter is requested, so the view must
        // already have its activity by then.
        return BalanceRecordAdapter(view.activity)
    }

    //构建BalanceModule时,将View的实现类传进来,这样就可以提供View的实现类
    @ActivityScope
    @Provides
    fun provideView(): BalanceView {
        return this.view
    }

    //提供BalanceModel2的实现类BalanceModel
    @ActivityScope
    @Provides
    fun provideModel(model: BalanceModel): BalanceModel2 {
        return model
    }
}
