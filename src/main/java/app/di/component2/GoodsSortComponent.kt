/*
 * Declares a fragment-scoped Dagger component that injects a GoodsSortFragment from the bindings
 * of GoodsSortModule and the services its AppComponent dependency exposes.
 */
package app.di.component2

import com.jalverex.chat.di.module.GoodsSortModule
import com.jalverex.chat.mvp.ui.fragment.GoodsSortFragment
import com.jess.arms.di.scope.FragmentScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [GoodsSortModule::class])
interface GoodsSortComponent {
    fun inject(fragment: GoodsSortFragment)
}
