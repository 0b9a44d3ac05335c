/*
 * Provides the SearchView2 given at construction and binds MessageModel to the CouponApi
 * interface, with both cached per fragment-scoped component.
 */
package app.di.factory

import app.mvp.contract.CouponApi
import app.mvp.contract.SearchView2
import com.jalverex.chat.mvp.model.MessageModel
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class MessageModule(private val view: SearchView2) {
    @FragmentScope
    @Provides
    fun getView(): SearchView2 {
        return view
    }

    @FragmentScope
    @Provides
    fun provideModel(model: MessageModel): CouponApi {
        return model
    }
}
