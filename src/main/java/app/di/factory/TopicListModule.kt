/*
 * Dagger module for a fragment-scoped graph. It exposes the TopicListView from the constructor and
 * binds TopicListModel wherever a TopicSearchService is injected.
 */
package app.di.factory

import app.mvp.contract.TopicListView
import app.mvp.contract.TopicSearchService
import com.jalverex.chat.mvp.model.TopicListModel
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class TopicListModule(private val view: TopicListView) {

    @FragmentScope
    @Provides
    fun getView(): TopicListView {
        return view
    }

    @FragmentScope
    @Provides
    fun provideModel(model: TopicListModel): TopicSearchService {
        return model
    }


}
