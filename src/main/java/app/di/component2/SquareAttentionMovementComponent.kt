/*
 * Declares an activity-scoped Dagger component that injects a SquareAttentionMovementActivity,
 * drawing on SquareAttentionMovementModule bindings and the services AppComponent exposes.
 */
package app.di.component2

import app.di.factory.SquareAttentionMovementModule
import com.jalverex.chat.mvp.ui.activity.SquareAttentionMovementActivity
import com.jess.arms.di.scope.ActivityScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [SquareAttentionMovementModule::class])
interface SquareAttentionMovementComponent {
    fun inject(activity: SquareAttentionMovementActivity)
}
