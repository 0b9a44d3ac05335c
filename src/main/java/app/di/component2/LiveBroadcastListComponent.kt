/*
 * Declares a fragment-scoped Dagger component that injects a LiveBroadcastListFragment, drawing
 * its bindings from LiveDynamicModule and from the AppComponent it depends on.
 */
package app.di.component2

import app.di.factory.LiveDynamicModule
import com.jalverex.chat.mvp.ui.fragment.LiveBroadcastListFragment
import com.jess.arms.di.scope.FragmentScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [LiveDynamicModule::class])
interface LiveBroadcastListComponent {
    fun inject(fragment: LiveBroadcastListFragment)
}
