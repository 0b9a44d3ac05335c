/*
 * Dagger module for an activity-scoped component that returns the GiftView2 given at construction
 * and binds UploadCardModel to the TagApi interface.
 */
package app.di.factory

import app.mvp.contract.GiftView2
import app.mvp.contract.TagApi
import com.jalverex.chat.mvp.model.UploadCardModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class UploadCardModule(val view: GiftView2) {
    @ActivityScope
    @Provides
    fun provideView(): GiftView2 {
        return view
    }

    @ActivityScope
    @Provides
    fun provideModel(model: UploadCardModel): TagApi {
        return model
    }
}
