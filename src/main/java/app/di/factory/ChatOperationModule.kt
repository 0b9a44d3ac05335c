/*
 * Fragment-level Dagger module that provides the ShopView2 given at construction,
 * ChatOperationModel as the ShopApi, and one ChatOperationAdapter.
 */
package app.di.factory

import app.mvp.contract.ShopApi
import app.mvp.contract.ShopView2
import com.jalverex.chat.mvp.model.ChatOperationModel
import com.jalverex.chat.mvp.ui.adapter.ChatOperationAdapter
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class ChatOperationModule(private val view: ShopView2) {
    /**
     * Fragment scope caches this adapter, so all consumers within one fragment component share a
     * single instance.
     */
    @FragmentScope
    @Provides
    fun provideAdapter(): ChatOperationAdapter = ChatOperationAdapter()

    @FragmentScope
    @Provides
    fun getView(): ShopView2 {
        return view
    }

    @FragmentScope
    @Provides
    fun provideModel(model: ChatOperationModel): ShopApi {
        return model
    }
}
