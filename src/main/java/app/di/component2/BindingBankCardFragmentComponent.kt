/*
 * Fragment-scoped Dagger component through which a BindingBankCardFragment receives
 * BindingBankCardModule bindings and shared services from AppComponent.
 */
package app.di.component2

import app.di.factory.BindingBankCardModule
import com.jalverex.chat.mvp.ui.fragment.BindingBankCardFragment
import com.jess.arms.di.scope.FragmentScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [BindingBankCardModule::class])
interface BindingBankCardFragmentComponent {
    fun inject(fragment: BindingBankCardFragment)
}
