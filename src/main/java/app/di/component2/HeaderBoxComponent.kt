/*
 * Declares a fragment-scoped Dagger component that injects a HeaderBoxFragment from the bindings
 * of HeaderBoxModule and the services its AppComponent dependency exposes.
 */
package app.di.component2

import app.di.factory.HeaderBoxModule
import com.jalverex.chat.mvp.ui.fragment.HeaderBoxFragment
import com.jess.arms.di.scope.FragmentScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [HeaderBoxModule::class])
interface HeaderBoxComponent {
    fun inject(fragment: HeaderBoxFragment)
}
