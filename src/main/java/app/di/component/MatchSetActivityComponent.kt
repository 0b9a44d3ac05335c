package app.di.component

import app.di.module.MatchSetModule
import com.jalverex.chat.mvp.ui.activity.MatchSetActivity
import com.jess.arms.di.scope.ActivityScope
import dagger.Component
import m.m.a.b.a.a_2

/**
 * Must stay ActivityScope to match MatchSetModule, including its scoped AnswerAdapter binding.
 */
@ActivityScope
@Component(dependencies = [a_2::class], modules = [MatchSetModule::class])
interface MatchSetActivityComponent {
    fun inject(activity: MatchSetActivity)
}
