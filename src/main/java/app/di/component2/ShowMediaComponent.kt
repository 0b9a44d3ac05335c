/*
 * Declares an activity-scoped Dagger component that injects a ShowMediaActivity from
 * ShowMediaModule bindings and AppComponent services.
 */
package app.di.component2

import app.di.factory.ShowMediaModule
import com.jalverex.chat.mvp.ui.activity.ShowMediaActivity
import com.jess.arms.di.scope.ActivityScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [ShowMediaModule::class])
interface ShowMediaComponent {
    fun inject(activity: ShowMediaActivity)
}
