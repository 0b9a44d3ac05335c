/*
 * Declares a fragment-scoped Dagger component that injects a SpreeDetailFragment from
 * SpreeDetailModule bindings and AppComponent services.
 */
package app.di.component2

import app.di.factory.SpreeDetailModule
import com.jalverex.chat.mvp.ui.fragment.SpreeDetailFragment
import com.jess.arms.di.scope.FragmentScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [SpreeDetailModule::class])
interface SpreeDetailComponent {
    fun inject(fragment: SpreeDetailFragment)
}
