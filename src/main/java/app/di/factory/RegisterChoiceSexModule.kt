/*
 * Dagger module for a fragment-scoped graph. It exposes the FeedbackView from the constructor and
 * binds RegisterChoiceSexModel wherever an AvatarModel is injected.
 */
package app.di.factory

import app.mvp.contract.AvatarModel
import app.mvp.contract.FeedbackView
import com.jalverex.chat.mvp.model.RegisterChoiceSexModel
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class RegisterChoiceSexModule(private val view: FeedbackView) {

    @FragmentScope
    @Provides
    fun getView(): FeedbackView {
        return view
    }

    @FragmentScope
    @Provides
    fun provideModel(model: RegisterChoiceSexModel): AvatarModel {
        return model
    }


}
