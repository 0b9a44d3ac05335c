/*
 * Dagger module for an activity-scoped graph. It exposes the TopicView2 given at construction and
 * binds ApplyFriendsModel as the SignApi implementation that presenters receive.
 */
package app.di.factory

import app.mvp.contract.SignApi
import app.mvp.contract.TopicView2
import com.jalverex.chat.mvp.model.ApplyFriendsModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class ApplyFriendsModule(private val view: TopicView2) {

    @ActivityScope
    @Provides
    fun getView(): TopicView2 {
        return view
    }

    @ActivityScope
    @Provides
    fun provideModel(model: ApplyFriendsModel): SignApi {
        return model
    }


}
