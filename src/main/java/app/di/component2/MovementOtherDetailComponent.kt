/*
 * Activity-scoped Dagger component that injects MovementOtherDetailActivity using
 * MovementOtherDetailModule together with the services exposed by AppComponent.
 */
package app.di.component2

import app.di.factory.MovementOtherDetailModule
import com.jalverex.chat.mvp.ui.activity.MovementOtherDetailActivity
import com.jess.arms.di.scope.ActivityScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [MovementOtherDetailModule::class])
interface MovementOtherDetailComponent {
    fun inject(activity: MovementOtherDetailActivity)
}
