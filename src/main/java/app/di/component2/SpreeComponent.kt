/*
 * Declares an activity-scoped Dagger component injecting a SpreeActivity from SpreeModule bindings
 * and AppComponent services.
 */
package app.di.component2

import app.di.factory.SpreeModule
import com.jalverex.chat.mvp.ui.activity.SpreeActivity
import com.jess.arms.di.scope.ActivityScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [SpreeModule::class])
interface SpreeComponent {
    fun inject(activity: SpreeActivity)
}
