/*
 * Dagger module for a fragment-scoped graph. It exposes the ChapterView from the constructor and
 * binds NovelChapterListModel wherever a ChapterModel is injected.
 */
package app.di.factory

import app.mvp.contract.ChapterModel
import app.mvp.contract.ChapterView
import com.jalverex.chat.mvp.model.NovelChapterListModel
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class NovelChapterListModule(private val view: ChapterView) {

    @FragmentScope
    @Provides
    fun getView(): ChapterView {
        return view
    }

    @FragmentScope
    @Provides
    fun provideModel(model: NovelChapterListModel): ChapterModel {
        return model
    }


}
