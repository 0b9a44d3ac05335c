/*
 * Hands the FeedView given to the constructor to the activity graph and exposes AgreementModel as
 * NoticeApi, both kept once per activity component.
 */
package app.di.factory

import app.mvp.contract.FeedView
import app.mvp.contract.NoticeApi
import com.jalverex.chat.mvp.model.AgreementModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class AgreementModule(private val view: FeedView) {

    @ActivityScope
    @Provides
    fun provideView(): FeedView {
        return view
    }

    @ActivityScope
    @Provides
    fun provideModel(model: AgreementModel): NoticeApi {
        return model
    }
}
