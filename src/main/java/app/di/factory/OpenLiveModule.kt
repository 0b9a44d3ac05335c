/*
 * Binds the LiveStartView given at construction and OpenLiveModel as LiveApi into one activity
 * component, which reuses each instance on every injection.
 */
package app.di.factory

import app.mvp.contract.LiveApi
import app.mvp.contract.LiveStartView
import com.jalverex.chat.mvp.model.OpenLiveModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class OpenLiveModule(private val view: LiveStartView) {

    @ActivityScope
    @Provides
    fun provideView(): LiveStartView {
        return view
    }

    @ActivityScope
    @Provides
    fun provideModel(model: OpenLiveModel): LiveApi {
        return model
    }
}
