/*
 * Supplies an ActivityScope component with the MediaListView given at construction and binds
 * MediaSelectModel as AuthApi.
 */
package app.di.factory

import app.mvp.contract.AuthApi
import app.mvp.contract.MediaListView
import com.jalverex.chat.mvp.model.MediaSelectModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class MediaSelectModule(val view: MediaListView) {
    //构建MediaSelectModule时,将View的实现类传进来,这样就可以提供View的实现类
    @ActivityScope
    @Provides
    fun provideView(): MediaListView {
        return this.view
    }

    //提供AuthApi的实现类MediaSelectModel
    @ActivityScope
    @Provides
    fun provideModel(model: MediaSelectModel): AuthApi {
        // Held once per component, so each AuthApi injection there gets this same model.
        return model
    }
}
