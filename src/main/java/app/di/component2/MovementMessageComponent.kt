/*
 * Activity-scoped Dagger component that injects MovementMessageActivity, with bindings from
 * MovementMessageModule and shared services from the AppComponent dependency.
 */
package app.di.component2

import app.di.factory.MovementMessageModule
import com.jalverex.chat.mvp.ui.activity.MovementMessageActivity
import com.jess.arms.di.scope.ActivityScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [MovementMessageModule::class])
interface MovementMessageComponent {
    fun inject(activity: MovementMessageActivity)
}
