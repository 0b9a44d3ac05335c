/*
 * Gives an activity component the TitleView held since construction and TitleModel typed as
 * TitleService, each kept once per component.
 */
package app.di.factory

import app.mvp.contract.TitleService
import app.mvp.contract.TitleView
import com.jalverex.chat.mvp.model.TitleModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class TitleModule(private val view: TitleView) {

    @ActivityScope
    @Provides
    fun provideView(): TitleView {
        return view
    }

    @ActivityScope
    @Provides
    fun provideModel(model: TitleModel): TitleService {
        return model
    }
}
