/*
 * Fragment-scoped Dagger component that injects a MessageStatusFragment from MessageStatusModule
 * and the services AppComponent exposes as a dependency.
 */
package app.di.component2

import app.di.factory.MessageStatusModule
import com.jalverex.chat.mvp.ui.fragment.MessageStatusFragment
import com.jess.arms.di.scope.FragmentScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [MessageStatusModule::class])
interface MessageStatusComponent2 {
    fun inject(fragment: MessageStatusFragment)
}
