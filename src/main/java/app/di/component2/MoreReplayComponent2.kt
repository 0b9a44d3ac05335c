/*
 * Activity-scoped Dagger component that injects MoreReplayActivity, drawing on MoreReplayModule
 * and the services AppComponent exposes.
 */
package app.di.component2

import app.di.factory.MoreReplayModule
import com.jalverex.chat.mvp.ui.activity.MoreReplayActivity
import com.jess.arms.di.scope.ActivityScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [MoreReplayModule::class])
interface MoreReplayComponent2 {
    fun inject(activity: MoreReplayActivity)
}
