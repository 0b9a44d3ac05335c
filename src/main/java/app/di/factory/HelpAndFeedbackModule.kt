/*
 * Gives the activity graph the RefreshView2 held since construction and exposes
 * HelpAndFeedbackModel as ComplaintService, each instance reused for the component's lifetime.
 */
package app.di.factory

import app.mvp.contract.ComplaintService
import app.mvp.contract.RefreshView2
import com.jalverex.chat.mvp.model.HelpAndFeedbackModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class HelpAndFeedbackModule(private val view: RefreshView2) {

    @ActivityScope
    @Provides
    fun provideView(): RefreshView2 {
        return view
    }

    @ActivityScope
    @Provides
    fun provideModel(model: HelpAndFeedbackModel): ComplaintService {
        return model
    }
}
