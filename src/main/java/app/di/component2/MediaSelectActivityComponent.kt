/*
 * Activity-scoped Dagger component that injects a MediaSelectActivity from MediaSelectModule
 * together with the services AppComponent exposes.
 */
package app.di.component2

import app.di.factory.MediaSelectModule
import com.jalverex.chat.mvp.ui.activity.MediaSelectActivity
import com.jess.arms.di.scope.ActivityScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [MediaSelectModule::class])
interface MediaSelectActivityComponent {
    fun inject(activity: MediaSelectActivity)
}
