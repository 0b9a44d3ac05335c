/*
 * Declares an activity-scoped Dagger component that injects a GiftWallActivity from
 * GiftWallModule, imported from another package, plus the services of AppComponent.
 */
package app.di.component2

import com.jalverex.chat.di.module.GiftWallModule
import com.jalverex.chat.mvp.ui.activity.GiftWallActivity
import com.jess.arms.di.scope.ActivityScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [GiftWallModule::class])
interface GiftWallComponent {
    fun inject(activity: GiftWallActivity)
}
