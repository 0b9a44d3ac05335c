/*
 * Activity-scoped Dagger component that injects NotificationListActivity, combining
 * NotificationListModule bindings with the services exposed by the AppComponent dependency.
 */
package app.di.component2

import com.jalverex.chat.di.module.NotificationListModule
import com.jalverex.chat.mvp.ui.activity.NotificationListActivity
import com.jess.arms.di.scope.ActivityScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [NotificationListModule::class])
interface NotificationListActivityComponent {
    fun inject(activity: NotificationListActivity)
}
