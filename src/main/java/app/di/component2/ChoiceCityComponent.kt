/*
 * Activity-scoped Dagger component that injects a ChoiceCityActivity, combining ChoiceCityModule
 * bindings with AppComponent services.
 */
package app.di.component2

import app.di.factory.ChoiceCityModule
import com.jalverex.chat.mvp.ui.activity.ChoiceCityActivity
import com.jess.arms.di.scope.ActivityScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [ChoiceCityModule::class])
interface ChoiceCityComponent {
    fun inject(activity: ChoiceCityActivity)
}
