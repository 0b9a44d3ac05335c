/*
 * Declares a fragment-scoped Dagger component that injects a StoreListFragment from
 * StoreListModule bindings and AppComponent services.
 */
package app.di.component2

import app.di.factory.StoreListModule
import com.jalverex.chat.mvp.ui.fragment.StoreListFragment
import com.jess.arms.di.scope.FragmentScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [StoreListModule::class])
interface StoreListComponent {
    fun inject(fragment: StoreListFragment)
}
