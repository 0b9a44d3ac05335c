package app.di.component

import app.di.module.QuestionChangeModule
import com.jalverex.chat.mvp.ui.activity.QuestionChangeActivity
import com.jess.arms.di.scope.ActivityScope
import dagger.Component
import m.m.a.b.a.a_2

@ActivityScope
@Component(dependencies = [a_2::class], modules = [QuestionChangeModule::class])
interface QuestionChangeActivityComponent {
    /**
     * Fields come from QuestionChangeModule and the dependency; unresolved types fail at compile
     * time.
     */
    fun inject(activity: QuestionChangeActivity)
}
