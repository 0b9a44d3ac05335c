/*
 * Activity-scoped Dagger component that injects a ChatActivity from ChatModule and the
 * AppComponent dependency.
 */
package app.di.component2

import app.di.factory.ChatModule
import com.jalverex.chat.mvp.ui.activity.ChatActivity
import com.jess.arms.di.scope.ActivityScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [ChatModule::class])
interface ChatComponent {
    fun inject(activity: ChatActivity)
}
