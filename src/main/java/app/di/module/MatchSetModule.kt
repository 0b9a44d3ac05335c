/*
 * Feeds MatchSetActivity's graph with the UserConfigView given at construction, MatchSetModel
 * bound as UserConfigService, and a single scoped AnswerAdapter.
 */
package app.di.module

import app.chat.mvp.contract.UserConfigService
import app.chat.mvp.contract.UserConfigView
import com.jalverex.chat.mvp.model.MatchSetModel
import com.jalverex.chat.mvp.ui.adapter.AnswerAdapter
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class MatchSetModule(@JvmField val view: UserConfigView) {

    @ActivityScope
    @Provides
    fun provideView() = view

    @ActivityScope
    @Provides
    fun provideModel(model: MatchSetModel): UserConfigService = model

    /**
     * The adapter is built from view.getActivity(), so the view must already return its activity
     * when the adapter is first requested.
     */
    @ActivityScope
    @Provides
    fun provideAnswerAdapter() : AnswerAdapter = AnswerAdapter(view.getActivity())
}
