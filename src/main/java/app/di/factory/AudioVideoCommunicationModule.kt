/*
 * Dagger module for an activity-scoped component: it returns the PlainListView passed in at
 * construction and binds AudioVideoCommunicationModel to PlainModel, so injection sites depend
 * only on the interface.
 */
package app.di.factory

import app.mvp.contract.PlainListView
import app.mvp.contract.PlainModel
import com.jalverex.chat.mvp.model.AudioVideoCommunicationModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class AudioVideoCommunicationModule(val view: PlainListView) {
    @ActivityScope
    @Provides
    fun provideView(): PlainListView {
        return view
    }

    @ActivityScope
    @Provides
    fun provideModel(model: AudioVideoCommunicationModel): PlainModel {
        return model
    }
}
