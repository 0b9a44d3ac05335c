/*
 * Returns the ImageWallView this fragment-level module was built with and HomeModel as
 * ImageWallService, both cached within one fragment component.
 */
package app.di.factory

import app.mvp.contract.ImageWallService
import app.mvp.contract.ImageWallView
import com.jalverex.chat.mvp.model.HomeModel
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class HomeModule(private val view: ImageWallView) {

    @FragmentScope
    @Provides
    fun provideView(): ImageWallView {
        return view
    }

    @FragmentScope
    @Provides
    fun provideModel(model: HomeModel): ImageWallService {
        return model
    }
}
