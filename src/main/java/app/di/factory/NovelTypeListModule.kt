/*
 * Fragment module that provides the NovelListView2 passed in, NovelTypeListModel as NovelApi, and
 * a NovelAdapter.
 */
package app.di.factory

import app.mvp.contract.NovelApi
import app.mvp.contract.NovelListView2
import com.jalverex.chat.mvp.model.NovelTypeListModel
import com.jalverex.chat.mvp.ui.adapter.NovelAdapter
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class NovelTypeListModule(private val view: NovelListView2) {
    /**
     * Fragment scope gives each fragment component its own adapter, which is shared by everything
     * injected within that component.
     */
    @FragmentScope
    @Provides
    fun provideAdapter(): NovelAdapter = NovelAdapter()

    @FragmentScope
    @Provides
    fun getView(): NovelListView2 {
        return view
    }

    @FragmentScope
    @Provides
    fun provideModel(model: NovelTypeListModel): NovelApi {
        return model
    }
}
