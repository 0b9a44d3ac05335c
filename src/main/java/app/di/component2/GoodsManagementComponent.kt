/*
 * Declares an activity-scoped Dagger component that injects a GoodsManagementActivity, using the
 * bindings of GoodsManagementModule together with the services its AppComponent dependency
 * exposes.
 */
package app.di.component2

import app.di.factory.GoodsManagementModule
import com.jalverex.chat.mvp.ui.activity.GoodsManagementActivity
import com.jess.arms.di.scope.ActivityScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [GoodsManagementModule::class])
interface GoodsManagementComponent {
    fun inject(activity: GoodsManagementActivity)
}
