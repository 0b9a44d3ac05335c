/*
 * Declares an activity-scoped injector that draws shared services from AppComponent, adds
 * RegisterChoiceModule's bindings, and fills a RegisterChoiceActivity through inject.
 */
package app.di.component2

import app.di.factory.RegisterChoiceModule
import com.jalverex.chat.mvp.ui.activity.RegisterChoiceActivity
import com.jess.arms.di.scope.ActivityScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [RegisterChoiceModule::class])
interface RegisterChoiceComponent {
    fun inject(activity: RegisterChoiceActivity)
}
