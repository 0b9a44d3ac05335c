/*
 * Declares an activity-scoped Dagger component that injects a ShipmentsActivity from
 * ShipmentsModule bindings and AppComponent services.
 */
package app.di.component2

import app.di.factory.ShipmentsModule
import com.jalverex.chat.mvp.ui.activity.ShipmentsActivity
import com.jess.arms.di.scope.ActivityScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [ShipmentsModule::class])
interface ShipmentsComponent {
    fun inject(activity: ShipmentsActivity)
}
