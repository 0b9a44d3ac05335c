/*
 * Activity-scoped Dagger component that injects a MovementDetailActivity from MovementDetailModule
 * together with the services exposed by AppComponent.
 */
package app.di.component2

import app.di.factory.MovementDetailModule
import com.jalverex.chat.mvp.ui.activity.MovementDetailActivity
import com.jess.arms.di.scope.ActivityScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [MovementDetailModule::class])
interface MovementDetailComponent {
    fun inject(activity: MovementDetailActivity)
}
