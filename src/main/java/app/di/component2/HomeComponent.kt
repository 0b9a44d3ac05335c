/*
 * Declares a fragment-scoped Dagger component that injects a HomeFragment from the bindings of
 * HomeModule and the services its AppComponent dependency exposes.
 */
package app.di.component2

import app.di.factory.HomeModule
import com.jalverex.chat.mvp.ui.fragment.HomeFragment
import com.jess.arms.di.scope.FragmentScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [HomeModule::class])
interface HomeComponent {
    fun inject(fragment: HomeFragment)
}
