/*
 * Declares a fragment-scoped Dagger component that injects a ForgetPasswordFragment, drawing
 * bindings from ForgetPasswordModule and from the AppComponent it depends on.
 */
package app.di.component2

import app.di.factory.ForgetPasswordModule
import com.jalverex.chat.mvp.ui.fragment.ForgetPasswordFragment
import com.jess.arms.di.scope.FragmentScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [ForgetPasswordModule::class])
interface ForgetPasswordComponent2 {
    fun inject(fragment: ForgetPasswordFragment)
}
