/*
 * Dagger component for ChatSetActivity under ActivityScope, combining AppComponent's exposed
 * bindings with ChatSetModule to inject the activity's fields.
 */
package app.di.component

import app.di.module.ChatSetModule
import com.jalverex.chat.mvp.ui.activity.ChatSetActivity
import com.jess.arms.di.scope.ActivityScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [ChatSetModule::class])
interface ChatSetActivityComponent {
    fun inject(activity: ChatSetActivity)
}
