/*
 * Dagger module for an activity-scoped graph. It exposes the ShopView given at construction and
 * binds PlaceOrderModel as the ShopService implementation.
 */
package app.di.factory

import app.mvp.contract.ShopService
import app.mvp.contract.ShopView
import com.jalverex.chat.mvp.model.PlaceOrderModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class PlaceOrderModule(private val view: ShopView) {

    @ActivityScope
    @Provides
    fun getView(): ShopView {
        return view
    }

    @ActivityScope
    @Provides
    fun provideModel(model: PlaceOrderModel): ShopService {
        return model
    }


}
