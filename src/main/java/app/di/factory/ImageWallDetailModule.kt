/*
 * Dagger module for an activity-scoped graph. It provides the ImageView2, a detail adapter and
 * ImageWallDetailModel bound as the AccountApi.
 */
package app.di.factory

import app.mvp.contract.AccountApi
import app.mvp.contract.ImageView2
import com.jalverex.chat.mvp.model.ImageWallDetailModel
import com.jalverex.chat.mvp.ui.adapter.ImageWallDetailAdapter
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class ImageWallDetailModule(private val view: ImageView2) {

    @ActivityScope
    @Provides
    fun provideImageWallDetailAdapter(): ImageWallDetailAdapter {
        // Built once per activity component, so all injection sites share one adapter and its
        // data.
        return ImageWallDetailAdapter()
    }


    @ActivityScope
    @Provides
    fun getView(): ImageView2 {
        return view
    }

    @ActivityScope
    @Provides
    fun provideModel(model: ImageWallDetailModel): AccountApi {
        return model
    }


}
