/*
 * Declares an activity-scoped Dagger component that injects a SetLocationActivity, with bindings
 * from SetLocationModule and shared services from AppComponent.
 */
package app.di.component2

import app.di.factory.SetLocationModule
import com.jalverex.chat.mvp.ui.activity.SetLocationActivity
import com.jess.arms.di.scope.ActivityScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [SetLocationModule::class])
interface SetLocationActivityComponent {
    fun inject(activity: SetLocationActivity)
}
