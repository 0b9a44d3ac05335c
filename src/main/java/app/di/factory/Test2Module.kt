/*
 * Fragment bindings returning the TopicView passed in and Test2Model as SearchModel, one instance
 * each per fragment component.
 */
package app.di.factory

import app.mvp.contract.SearchModel
import app.mvp.contract.TopicView
import com.jalverex.chat.mvp.model.Test2Model
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class Test2Module(private val view: TopicView) {

    @FragmentScope
    @Provides
    fun provideView(): TopicView {
        return view
    }

    /**
     * The Test2Model argument comes from the graph, not from this module.
     */
    @FragmentScope
    @Provides
    fun provideModel(model: Test2Model): SearchModel {
        return model
    }
}
