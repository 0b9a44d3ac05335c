/*
 * Dagger module for an activity-scoped graph. It exposes the MovementView from the constructor and
 * binds MovementVideoModel as the UserActionService implementation.
 */
package app.di.factory

import app.mvp.contract.MovementView
import app.mvp.contract.UserActionService
import com.jalverex.chat.mvp.model.MovementVideoModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class MovementVideoModule(private val view: MovementView) {

    @ActivityScope
    @Provides
    fun getView(): MovementView {
        return view
    }

    @ActivityScope
    @Provides
    fun provideModel(model: MovementVideoModel): UserActionService {
        return model
    }


}
