/*
 * Activity-scoped Dagger component that injects a CameraActivity using CameraModule bindings and
 * services from AppComponent.
 */
package app.di.component2

import com.jalverex.chat.di.module.CameraModule
import com.jalverex.chat.mvp.ui.activity.CameraActivity
import com.jess.arms.di.scope.ActivityScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [CameraModule::class])
interface CameraActivityComponent {
    fun inject(activity: CameraActivity)
}
