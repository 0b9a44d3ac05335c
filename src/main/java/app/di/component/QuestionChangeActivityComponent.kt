/*
 * ActivityScope Dagger component that injects QuestionChangeActivity, with QuestionChangeModule
 * providing view, model and question adapter, and AppComponent the shared dependencies.
 */
package app.di.component

import app.di.module.QuestionChangeModule
import com.jalverex.chat.mvp.ui.activity.QuestionChangeActivity
import com.jess.arms.di.scope.ActivityScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [QuestionChangeModule::class])
interface QuestionChangeActivityComponent {
    fun inject(activity: QuestionChangeActivity)
}
