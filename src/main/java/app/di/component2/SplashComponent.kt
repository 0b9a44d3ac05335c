/*
 * Declares an activity-scoped Dagger component injecting a SplashActivity from SplashModule
 * bindings and AppComponent services.
 */
package app.di.component2

import app.di.factory.SplashModule
import com.jalverex.chat.mvp.ui.activity.SplashActivity
import com.jess.arms.di.scope.ActivityScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [SplashModule::class])
interface SplashComponent {
    fun inject(activity: SplashActivity)
}
