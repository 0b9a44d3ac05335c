/*
 * Fragment-scoped Dagger component that injects a ChatBarFragment from ChatBarModule bindings plus
 * the AppComponent it depends on.
 */
package app.di.component2

import app.di.factory.ChatBarModule
import com.jalverex.chat.mvp.ui.fragment.ChatBarFragment
import com.jess.arms.di.scope.FragmentScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [ChatBarModule::class])
interface ChatBarFragmentComponent {
    fun inject(fragment: ChatBarFragment)
}
