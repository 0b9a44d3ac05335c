/*
 * Fragment-scoped Dagger component that fills a ChatOperationFragment's injected members from
 * ChatOperationModule and the AppComponent it depends on.
 */
package app.di.component2

import app.di.factory.ChatOperationModule
import com.jalverex.chat.mvp.ui.fragment.ChatOperationFragment
import com.jess.arms.di.scope.FragmentScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [ChatOperationModule::class])
interface ChatOperationComponentContract {
    fun inject(fragment: ChatOperationFragment)
}
