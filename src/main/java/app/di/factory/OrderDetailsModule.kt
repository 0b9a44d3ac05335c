/*
 * Dagger module for an activity-scoped graph. It exposes the StoreView2 given at construction and
 * binds OrderDetailsModel as the StoreModel implementation.
 */
package app.di.factory

import app.mvp.contract.StoreModel
import app.mvp.contract.StoreView2
import com.jalverex.chat.mvp.model.OrderDetailsModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class OrderDetailsModule(private val view: StoreView2) {

    @ActivityScope
    @Provides
    fun getView(): StoreView2 {
        return view
    }

    @ActivityScope
    @Provides
    fun provideModel(model: OrderDetailsModel): StoreModel {
        return model
    }


}
