/*
 * Dagger module for an activity-scoped component: it returns the StoreInfoView given at
 * construction and exposes the Dagger-built StoreInfoModel through the StoreInfoContract
 * interface.
 */
package app.di.factory

import app.mvp.contract.StoreInfoContract
import app.mvp.contract.StoreInfoView
import com.jalverex.chat.mvp.model.StoreInfoModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class StoreInfoModule(val view: StoreInfoView) {
    @ActivityScope
    @Provides
    fun provideView(): StoreInfoView {
        return view
    }

    @ActivityScope
    @Provides
    fun provideModel(model: StoreInfoModel): StoreInfoContract {
        return model
    }
}
