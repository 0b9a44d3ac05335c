/*
 * Gives a fragment component the MediaView2 passed in and RegisterChoiceImageModel under the
 * LiveGiftModel type, scoped so each is created once per component.
 */
package app.di.factory

import app.mvp.contract.LiveGiftModel
import app.mvp.contract.MediaView2
import com.jalverex.chat.mvp.model.RegisterChoiceImageModel
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class RegisterChoiceImageModule(private val view: MediaView2) {

    @FragmentScope
    @Provides
    fun provideView(): MediaView2 {
        return view
    }

    @FragmentScope
    @Provides
    fun provideModel(model: RegisterChoiceImageModel): LiveGiftModel {
        return model
    }
}
