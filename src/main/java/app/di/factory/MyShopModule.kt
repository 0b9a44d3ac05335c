/*
 * Provides the MyStoreView given to the constructor and binds MyShopModel to MyStoreModel. Both
 * are held once per activity-scoped component.
 */
package app.di.factory

import app.mvp.contract.MyStoreModel
import app.mvp.contract.MyStoreView
import com.jalverex.chat.mvp.model.MyShopModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class MyShopModule(private val view: MyStoreView) {
    @ActivityScope
    @Provides
    fun getView(): MyStoreView {
        return view
    }

    @ActivityScope
    @Provides
    fun provideModel(model: MyShopModel): MyStoreModel {
        return model
    }
}
