/*
 * Dagger component under ActivityScope that takes the bindings AppComponent exposes, adds
 * ChatHistoryModule, and fills the injected fields of ChatHistoryActivity.
 */
package app.di.component

import app.di.module.ChatHistoryModule
import com.jalverex.chat.mvp.ui.activity.ChatHistoryActivity
import com.jess.arms.di.scope.ActivityScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [ChatHistoryModule::class])
interface ChatHistoryActivityComponent {
    fun inject(activity: ChatHistoryActivity)
}
