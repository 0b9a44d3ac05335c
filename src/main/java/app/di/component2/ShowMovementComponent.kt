/*
 * Declares an activity-scoped Dagger component that injects a ShowMovementActivity from
 * ShowMovementModule bindings and AppComponent services.
 */
package app.di.component2

import app.di.factory.ShowMovementModule
import com.jalverex.chat.mvp.ui.activity.ShowMovementActivity
import com.jess.arms.di.scope.ActivityScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [ShowMovementModule::class])
interface ShowMovementComponent {
    fun inject(activity: ShowMovementActivity)
}
