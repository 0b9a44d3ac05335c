/*
 * Binds the CartView2 given at construction and ChoiceCityModel as OrderApi for one activity
 * component, so everything injected there shares the same pair.
 */
package app.di.factory

import app.mvp.contract.CartView2
import app.mvp.contract.OrderApi
import com.jalverex.chat.mvp.model.ChoiceCityModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class ChoiceCityModule(private val view: CartView2) {

    @ActivityScope
    @Provides
    fun provideView(): CartView2 {
        return view
    }

    @ActivityScope
    @Provides
    fun provideModel(model: ChoiceCityModel): OrderApi {
        return model
    }
}
