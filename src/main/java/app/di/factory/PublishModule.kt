/*
 * Dagger module for an activity-scoped component that returns the LiveView given at construction
 * and binds PublishModel to the VideoService interface.
 */
package app.di.factory

import app.mvp.contract.LiveView
import app.mvp.contract.VideoService
import com.jalverex.chat.mvp.model.PublishModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class PublishModule(val view: LiveView) {
    @ActivityScope
    @Provides
    fun provideView(): LiveView {
        return view
    }

    @ActivityScope
    @Provides
    fun provideModel(model: PublishModel): VideoService {
        return model
    }
}
