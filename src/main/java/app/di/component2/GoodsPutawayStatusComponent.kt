/*
 * Declares a fragment-scoped Dagger component that injects a GoodsPutawayStatusFragment, using the
 * bindings of GoodsPutawayStatusModule together with the services its AppComponent dependency
 * exposes.
 */
package app.di.component2

import app.di.factory.GoodsPutawayStatusModule
import com.jalverex.chat.mvp.ui.fragment.GoodsPutawayStatusFragment
import com.jess.arms.di.scope.FragmentScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [GoodsPutawayStatusModule::class])
interface GoodsPutawayStatusComponent {
    fun inject(fragment: GoodsPutawayStatusFragment)
}
