/*
 * Dagger module for an activity-scoped graph. It exposes the BankView given at construction and
 * binds PlayVideoModel as the SignService implementation.
 */
package app.di.factory

import app.mvp.contract.BankView
import app.mvp.contract.SignService
import com.jalverex.chat.mvp.model.PlayVideoModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class PlayVideoModule(private val view: BankView) {

    @ActivityScope
    @Provides
    fun getView(): BankView {
        return view
    }

    @ActivityScope
    @Provides
    fun provideModel(model: PlayVideoModel): SignService {
        return model
    }


}
