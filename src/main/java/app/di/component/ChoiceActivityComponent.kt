/*
 * Builds the ActivityScope graph for ChoiceActivity from AppComponent and ChoiceModule, then
 * injects the activity's fields through inject.
 */
package app.di.component

import app.di.module.ChoiceModule
import com.jalverex.chat.mvp.ui.activity.ChoiceActivity
import com.jess.arms.di.scope.ActivityScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [ChoiceModule::class])
interface ChoiceActivityComponent {
    fun inject(activity: ChoiceActivity)
}
