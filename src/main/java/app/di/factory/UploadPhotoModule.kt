/*
 * Dagger module for a fragment-scoped component that returns the TagView2 given at construction
 * and binds UploadPhotoModel to the VipApi interface.
 */
package app.di.factory

import app.mvp.contract.TagView2
import app.mvp.contract.VipApi
import com.jalverex.chat.mvp.model.UploadPhotoModel
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class UploadPhotoModule(val view: TagView2) {
    @FragmentScope
    @Provides
    fun provideView(): TagView2 {
        return view
    }

    @FragmentScope
    @Provides
    fun provideModel(model: UploadPhotoModel): VipApi {
        return model
    }
}
