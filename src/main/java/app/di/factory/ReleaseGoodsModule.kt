/*
 * Dagger module for an activity-scoped graph. It exposes the GoodsDetailView from the constructor
 * and binds ReleaseGoodsModel wherever a GoodsDetailModel is injected.
 */
package app.di.factory

import app.mvp.contract.GoodsDetailModel
import app.mvp.contract.GoodsDetailView
import com.jalverex.chat.mvp.model.ReleaseGoodsModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class ReleaseGoodsModule(private val view: GoodsDetailView) {

    @ActivityScope
    @Provides
    fun getView(): GoodsDetailView {
        return view
    }

    @ActivityScope
    @Provides
    fun provideModel(model: ReleaseGoodsModel): GoodsDetailModel {
        return model
    }


}
