/*
 * Declares an activity-scoped injector that draws shared services from AppComponent, adds
 * PlayVideoModule's bindings, and fills a PlayVideoActivity through inject.
 */
package app.di.component2

import app.di.factory.PlayVideoModule
import com.jalverex.chat.mvp.ui.activity.PlayVideoActivity
import com.jess.arms.di.scope.ActivityScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [PlayVideoModule::class])
interface PlayVideoComponent {
    fun inject(activity: PlayVideoActivity)
}
