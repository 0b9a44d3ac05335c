/*
 * Provides a FragmentScope component with the MyGoodView handed in and binds
 * GoodsPutawayStatusModel as GoodsModel for anything that asks for that interface.
 */
package app.di.factory

import app.mvp.contract.GoodsModel
import app.mvp.contract.MyGoodView
import com.jalverex.chat.mvp.model.GoodsPutawayStatusModel
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class GoodsPutawayStatusModule(val view: MyGoodView) {
    //构建GoodsPutawayStatusModule时,将View的实现类传进来,这样就可以提供View的实现类
    @FragmentScope
    @Provides
    fun provideView(): MyGoodView {
        return this.view
    }

    //提供GoodsModel的实现类GoodsPutawayStatusModel
    @FragmentScope
    @Provides
    fun provideModel(model: GoodsPutawayStatusModel): GoodsModel {
        // Because of the scope, Dagger returns this same model for each GoodsModel request in the
        // component.
        return model
    }
}
