/*
 * Declares the activity-scoped injector for PermissionActivity over AppComponent and
 * PermissionModule; PermissionComponent in this package implements it and its Builder returns it.
 */
package app.di.component2

import app.di.factory.PermissionModule
import com.jalverex.chat.mvp.ui.activity.PermissionActivity
import com.jess.arms.di.scope.ActivityScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [PermissionModule::class])
interface PermissionActivityComponent {
    fun inject(activity: PermissionActivity)
}
