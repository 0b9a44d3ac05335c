/*
 * Activity module that provides the NovelView passed in, NovelSearchListModel as NovelService, and
 * one NovelAdapter.
 */
package app.di.factory

import app.mvp.contract.NovelService
import app.mvp.contract.NovelView
import com.jalverex.chat.mvp.model.NovelSearchListModel
import com.jalverex.chat.mvp.ui.adapter.NovelAdapter
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class NovelSearchListModule(private val view: NovelView) {
    /**
     * The adapter is created here with no arguments and is scoped, so all users within this
     * component share one adapter.
     */
    @ActivityScope
    @Provides
    fun provideAdapter(): NovelAdapter = NovelAdapter()

    @ActivityScope
    @Provides
    fun getView(): NovelView {
        return view
    }

    @ActivityScope
    @Provides
    fun provideModel(model: NovelSearchListModel): NovelService {
        return model
    }

}
