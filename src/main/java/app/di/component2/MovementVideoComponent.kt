/*
 * Activity-scoped Dagger component that injects MovementVideoActivity, combining
 * MovementVideoModule bindings with the services exposed by the AppComponent dependency.
 */
package app.di.component2

import app.di.factory.MovementVideoModule
import com.jalverex.chat.mvp.ui.activity.MovementVideoActivity
import com.jess.arms.di.scope.ActivityScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [MovementVideoModule::class])
interface MovementVideoComponent {
    fun inject(activity: MovementVideoActivity)
}
