package app.di.component

import app.di.module.ChatSetModule
import com.jalverex.chat.mvp.ui.activity.ChatSetActivity
import com.jess.arms.di.scope.ActivityScope
import dagger.Component
import m.m.a.b.a.a_2

@ActivityScope
@Component(dependencies = [a_2::class], modules = [ChatSetModule::class])
interface ChatSetActivityComponent {
    fun inject(activity: ChatSetActivity)
}
