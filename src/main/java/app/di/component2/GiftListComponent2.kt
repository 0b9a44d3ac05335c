/*
 * Declares a fragment-scoped Dagger component that injects a GiftListFragment, taking bindings
 * from GiftListModule and from the AppComponent it depends on.
 */
package app.di.component2

import app.di.factory.GiftListModule
import com.jalverex.chat.mvp.ui.fragment.GiftListFragment
import com.jess.arms.di.scope.FragmentScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [GiftListModule::class])
interface GiftListComponent2 {
    fun inject(fragment: GiftListFragment)
}
