package app.di.component

import app.di.module.ChatHistoryModule
import com.jalverex.chat.mvp.ui.activity.ChatHistoryActivity
import com.jess.arms.di.scope.ActivityScope
import dagger.Component
import m.m.a.b.a.a_2

@ActivityScope
@Component(dependencies = [a_2::class], modules = [ChatHistoryModule::class])
interface ChatHistoryActivityComponent {
    fun inject(activity: ChatHistoryActivity)
}
