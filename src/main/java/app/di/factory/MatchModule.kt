/*
 * Feeds a fragment component three objects: a new MatchUserAdapter, the MatchView given at
 * construction, and MatchModel as QuizService, each kept once per component.
 */
package app.di.factory

import app.mvp.contract.MatchView
import app.mvp.contract.QuizService
import com.jalverex.chat.mvp.model.MatchModel
import com.jalverex.chat.mvp.ui.adapter.MatchUserAdapter
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class MatchModule(private val view: MatchView) {

    /**
     * Built without arguments, so it needs nothing from the view or a context.
     */
    @FragmentScope
    @Provides
    fun provideMatchUserAdapter(): MatchUserAdapter {
        return MatchUserAdapter()
    }

    @FragmentScope
    @Provides
    fun provideView(): MatchView {
        return view
    }

    @FragmentScope
    @Provides
    fun provideModel(model: MatchModel): QuizService {
        return model
    }
}
