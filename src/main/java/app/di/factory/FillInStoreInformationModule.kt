/*
 * Gives a FragmentScope component the StoreView received at construction and binds
 * FillInStoreInformationModel as StoreApi, so injection of either interface resolves to these
 * objects.
 */
package app.di.factory

import app.mvp.contract.StoreApi
import app.mvp.contract.StoreView
import com.jalverex.chat.mvp.model.FillInStoreInformationModel
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class FillInStoreInformationModule(val view: StoreView) {
    //构建FillInStoreInformationModule时,将View的实现类传进来,这样就可以提供View的实现类
    @FragmentScope
    @Provides
    fun provideView(): StoreView {
        return this.view
    }

    //提供StoreApi的实现类FillInStoreInformationModel
    @FragmentScope
    @Provides
    fun provideModel(model: FillInStoreInformationModel): StoreApi {
        // One instance per component: every StoreApi injected there is this same object.
        return model
    }
}
