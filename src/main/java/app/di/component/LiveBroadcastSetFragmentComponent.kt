/*
 * Injects LiveBroadcastSetFragment through a FragmentScope Dagger graph built from
 * LiveBroadcastSetModule and the bindings AppComponent exposes to dependent components.
 */
package app.di.component

import app.di.module.LiveBroadcastSetModule
import com.jalverex.chat.mvp.ui.fragment.LiveBroadcastSetFragment
import com.jess.arms.di.scope.FragmentScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [LiveBroadcastSetModule::class])
interface LiveBroadcastSetFragmentComponent {
    fun inject(fragment: LiveBroadcastSetFragment)
}
