/*
 * Binds the ChoiceView supplied by the caller and exposes ChoiceModel, obtained from the Dagger
 * graph, as BareService, each once per ActivityScope component.
 */
package app.di.module

import app.chat.mvp.contract.BareService
import app.chat.mvp.contract.ChoiceView
import com.jalverex.chat.mvp.model.ChoiceModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class ChoiceModule(@JvmField val view: ChoiceView) {

    @ActivityScope
    @Provides
    fun provideView() = view

    @ActivityScope
    @Provides
    fun provideModel(model: ChoiceModel): BareService = model
}
