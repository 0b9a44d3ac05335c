/*
 * Supplies the QuestionView passed in, binds QuestionChangeModel as QuestionService, and creates a
 * QuestionAdapter with no arguments; under ActivityScope each is made once per component, so all
 * injection sites share one adapter.
 */
package app.di.module

import app.chat.mvp.contract.QuestionService
import app.chat.mvp.contract.QuestionView
import com.jalverex.chat.mvp.model.QuestionChangeModel
import com.jalverex.chat.mvp.ui.adapter.QuestionAdapter
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class QuestionChangeModule(@JvmField val view: QuestionView) {

    @ActivityScope
    @Provides
    fun provideView() = view

    @ActivityScope
    @Provides
    fun provideModel(model: QuestionChangeModel): QuestionService = model

    @ActivityScope
    @Provides
    fun provideQuestionAdapter() : QuestionAdapter = QuestionAdapter()
}
