/*
 * Activity-scoped Dagger component that injects a LiveMainActivity using LiveMainModule together
 * with the services AppComponent exposes.
 */
package app.di.component2

import app.di.factory.LiveMainModule
import com.jalverex.chat.mvp.ui.activity.LiveMainActivity
import com.jess.arms.di.scope.ActivityScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [LiveMainModule::class])
interface LiveMainActivityComponent {
    fun inject(activity: LiveMainActivity)
}
