/*
 * Dagger module for an activity-scoped component: it returns the LiveEndView2 given at
 * construction and exposes the Dagger-built OtherLiveEndModel as LiveRoomModel.
 */
package app.di.factory

import app.mvp.contract.LiveEndView2
import app.mvp.contract.LiveRoomModel
import com.jalverex.chat.mvp.model.OtherLiveEndModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class OtherLiveEndModule(val view: LiveEndView2) {
    @ActivityScope
    @Provides
    fun provideView(): LiveEndView2 {
        return view
    }

    @ActivityScope
    @Provides
    fun provideModel(model: OtherLiveEndModel): LiveRoomModel {
        return model
    }
}
