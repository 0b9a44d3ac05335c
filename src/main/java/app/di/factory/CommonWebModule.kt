/*
 * Dagger module for an activity-scoped component that supplies the WalletView given at
 * construction and publishes CommonWebModel, which Dagger builds, under the AuxModel2 interface.
 */
package app.di.factory

import app.mvp.contract.AuxModel2
import app.mvp.contract.WalletView
import com.jalverex.chat.mvp.model.CommonWebModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class CommonWebModule(val view: WalletView) {
    @ActivityScope
    @Provides
    fun provideView(): WalletView {
        return view
    }

    @ActivityScope
    @Provides
    fun provideModel(model: CommonWebModel): AuxModel2 {
        return model
    }
}
