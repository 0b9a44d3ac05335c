/*
 * Provides the RoomView given at construction and binds ShowMediaModel as RoomModel, both cached
 * per activity-scoped component.
 */
package app.di.factory

import app.mvp.contract.RoomModel
import app.mvp.contract.RoomView
import com.jalverex.chat.mvp.model.ShowMediaModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class ShowMediaModule(private val view: RoomView) {
    @ActivityScope
    @Provides
    fun getView(): RoomView {
        return view
    }

    @ActivityScope
    @Provides
    fun provideModel(model: ShowMediaModel): RoomModel {
        return model
    }
}
