/*
 * Declares an activity-scoped Dagger component that injects a SquareMovementActivity, using
 * SquareMovementModule bindings and AppComponent services.
 */
package app.di.component2

import app.di.factory.SquareMovementModule
import com.jalverex.chat.mvp.ui.activity.SquareMovementActivity
import com.jess.arms.di.scope.ActivityScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [SquareMovementModule::class])
interface SquareMovementComponentContract {
    fun inject(activity: SquareMovementActivity)
}
