/*
 * Fragment-scoped Dagger component that injects LiveBroadcastCommunicateFragment; its module's
 * FragmentScope bindings are made once per component instance, and other dependencies come from
 * AppComponent.
 */
package app.di.component

import app.di.module.LiveBroadcastCommunicateModule
import com.jalverex.chat.mvp.ui.fragment.LiveBroadcastCommunicateFragment
import com.jess.arms.di.scope.FragmentScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [LiveBroadcastCommunicateModule::class])
interface LiveBroadcastCommunicateFragmentComponent {
    fun inject(fragment: LiveBroadcastCommunicateFragment)
}
