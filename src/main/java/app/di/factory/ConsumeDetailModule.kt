/*
 * Supplies a FragmentScope component with the CityView passed in and binds ConsumeDetailModel as
 * LiveGiftModelBase, so code asking for the interface gets this model.
 */
package app.di.factory

import app.mvp.contract.CityView
import app.mvp.contract.LiveGiftModelBase
import com.jalverex.chat.mvp.model.ConsumeDetailModel
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class ConsumeDetailModule(val view: CityView) {
    //构建ConsumeDetailModule时,将View的实现类传进来,这样就可以提供View的实现类
    @FragmentScope
    @Provides
    fun provideView(): CityView {
        return this.view
    }

    //提供LiveGiftModelBase的实现类ConsumeDetailModel
    @FragmentScope
    @Provides
    fun provideModel(model: ConsumeDetailModel): LiveGiftModelBase {
        // The FragmentScope cache keeps this one model for the component's whole life.
        return model
    }
}
