/*
 * Fragment-scoped Dagger component that injects a MessageFragment, taking bindings from
 * MessageModule and shared services from AppComponent.
 */
package app.di.component2

import app.di.factory.MessageModule
import com.jalverex.chat.mvp.ui.fragment.MessageFragment
import com.jess.arms.di.scope.FragmentScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [MessageModule::class])
interface MessageFragmentComponent {
    fun inject(fragment: MessageFragment)
}
