/*
 * Activity-scoped Dagger component that injects a MovementTextActivity from MovementTextModule
 * plus the services exposed by AppComponent.
 */
package app.di.component2

import app.di.factory.MovementTextModule
import com.jalverex.chat.mvp.ui.activity.MovementTextActivity
import com.jess.arms.di.scope.ActivityScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [MovementTextModule::class])
interface MovementTextComponent {
    fun inject(activity: MovementTextActivity)
}
