/*
 * Declares a fragment-scoped Dagger component that injects a SetPasswordFragment, using
 * SetPasswordModule bindings and services from AppComponent.
 */
package app.di.component2

import app.di.factory.SetPasswordModule
import com.jalverex.chat.mvp.ui.fragment.SetPasswordFragment
import com.jess.arms.di.scope.FragmentScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [SetPasswordModule::class])
interface SetPasswordComponent2 {
    fun inject(fragment: SetPasswordFragment)
}
