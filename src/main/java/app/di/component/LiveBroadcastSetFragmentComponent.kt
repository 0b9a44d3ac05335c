package app.di.component

import app.di.module.LiveBroadcastSetModule
import com.jalverex.chat.mvp.ui.fragment.LiveBroadcastSetFragment
import com.jess.arms.di.scope.FragmentScope
import dagger.Component
import m.m.a.b.a.a_2

@FragmentScope
@Component(dependencies = [a_2::class], modules = [LiveBroadcastSetModule::class])
interface LiveBroadcastSetFragmentComponent {
    /**
     * Repeated calls on one component reuse the same scoped model and view.
     */
    fun inject(fragment: LiveBroadcastSetFragment)
}
