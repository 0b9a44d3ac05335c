/*
 * Fragment-scoped Dagger component through which a ChangeContactPersonFragment receives
 * ChangeContactPersonModule bindings and shared services from AppComponent.
 */
package app.di.component2

import app.di.factory.ChangeContactPersonModule
import com.jalverex.chat.mvp.ui.fragment.ChangeContactPersonFragment
import com.jess.arms.di.scope.FragmentScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [ChangeContactPersonModule::class])
interface ChangeContactPersonFragmentComponent {
    fun inject(fragment: ChangeContactPersonFragment)
}
