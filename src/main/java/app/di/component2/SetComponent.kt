/*
 * Declares an activity-scoped Dagger component that injects a SetActivity, taking shared services
 * from AppComponent; SetComponentImpl implements it.
 */
package app.di.component2

import app.di.factory.SetModule
import com.jalverex.chat.mvp.ui.activity.SetActivity
import com.jess.arms.di.scope.ActivityScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [SetModule::class])
interface SetComponent {
    fun inject(activity: SetActivity)
}
