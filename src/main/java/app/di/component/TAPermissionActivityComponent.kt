/*
 * ActivityScope Dagger component that injects TAPermissionActivity using TAPermissionModule's
 * permission view and model bindings plus whatever AppComponent exposes.
 */
package app.di.component

import app.di.module.TAPermissionModule
import com.jalverex.chat.mvp.ui.activity.TAPermissionActivity
import com.jess.arms.di.scope.ActivityScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [TAPermissionModule::class])
interface TAPermissionActivityComponent {
    fun inject(activity: TAPermissionActivity)
}
