/*
 * Declares an activity-scoped Dagger component that injects an ImpressionActivity from the
 * bindings of ImpressionModule and the services its AppComponent dependency exposes.
 */
package app.di.component2

import app.di.factory.ImpressionModule
import com.jalverex.chat.mvp.ui.activity.ImpressionActivity
import com.jess.arms.di.scope.ActivityScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [ImpressionModule::class])
interface ImpressionComponent {
    fun inject(activity: ImpressionActivity)
}
