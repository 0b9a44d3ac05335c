/*
 * Fragment-scoped Dagger component that injects MeFragment, combining MeModule bindings with
 * services exposed by the AppComponent dependency.
 */
package app.di.component2

import app.di.factory.MeModule
import com.jalverex.chat.mvp.ui.fragment.MeFragment
import com.jess.arms.di.scope.FragmentScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [MeModule::class])
interface MeComponent {
    fun inject(fragment: MeFragment)
}
