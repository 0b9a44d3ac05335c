/*
 * Dagger module for an activity-scoped component: it hands out the NotifyView passed to its
 * constructor and exposes the Dagger-built MovementMessageModel as NotifyModel.
 */
package app.di.factory

import app.mvp.contract.NotifyModel
import app.mvp.contract.NotifyView
import com.jalverex.chat.mvp.model.MovementMessageModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class MovementMessageModule(val view: NotifyView) {
    @ActivityScope
    @Provides
    fun provideView(): NotifyView {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideModel(model: MovementMessageModel): NotifyModel {
        return model
    }
}
