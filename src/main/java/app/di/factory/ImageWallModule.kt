/*
 * Dagger module for a fragment-scoped component: it returns the ImageWallPickView given at
 * construction and exposes the Dagger-built ImageWallModel through the ImageWallApi interface.
 */
package app.di.factory

import app.mvp.contract.ImageWallApi
import app.mvp.contract.ImageWallPickView
import com.jalverex.chat.mvp.model.ImageWallModel
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class ImageWallModule(val view: ImageWallPickView) {
    @FragmentScope
    @Provides
    fun provideView(): ImageWallPickView {
        return view
    }

    @FragmentScope
    @Provides
    fun provideModel(model: ImageWallModel): ImageWallApi {
        return model
    }
}
