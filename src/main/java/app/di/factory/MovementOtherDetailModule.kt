/*
 * Dagger module for an activity-scoped component that returns the ScheduleView given at
 * construction and binds MovementOtherDetailModel, built by Dagger, to the ScheduleModel
 * interface.
 */
package app.di.factory

import app.mvp.contract.ScheduleModel
import app.mvp.contract.ScheduleView
import com.jalverex.chat.mvp.model.MovementOtherDetailModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class MovementOtherDetailModule(val view: ScheduleView) {
    @ActivityScope
    @Provides
    fun provideView(): ScheduleView {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideModel(model: MovementOtherDetailModel): ScheduleModel {
        return model
    }
}
