/*
 * Provides the CartView supplied when the module is built and binds DeductionSetDetailsModel to
 * CartModel. Each is held once per activity-scoped component.
 */
package app.di.factory

import app.mvp.contract.CartModel
import app.mvp.contract.CartView
import com.jalverex.chat.mvp.model.DeductionSetDetailsModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class DeductionSetDetailsModule(private val view: CartView) {
    @ActivityScope
    @Provides
    fun getView(): CartView {
        return view
    }

    @ActivityScope
    @Provides
    fun provideModel(model: DeductionSetDetailsModel): CartModel {
        return model
    }
}
