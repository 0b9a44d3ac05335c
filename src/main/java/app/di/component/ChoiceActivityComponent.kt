package app.di.component

import app.di.module.ChoiceModule
import com.jalverex.chat.mvp.ui.activity.ChoiceActivity
import com.jess.arms.di.scope.ActivityScope
import dagger.Component
import m.m.a.b.a.a_2

@ActivityScope
@Component(dependencies = [a_2::class], modules = [ChoiceModule::class])
interface ChoiceActivityComponent {
    fun inject(activity: ChoiceActivity)
}
