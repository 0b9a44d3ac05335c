/*
 * Declares a fragment-scoped injector that takes shared services from AppComponent, adds
 * RegisterChoiceImageModule's bindings, and fills a RegisterChoiceImageFragment through its inject
 * method.
 */
package app.di.component2

import app.di.factory.RegisterChoiceImageModule
import com.jalverex.chat.mvp.ui.fragment.RegisterChoiceImageFragment
import com.jess.arms.di.scope.FragmentScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [RegisterChoiceImageModule::class])
interface RegisterChoiceImageFragmentComponent {
    fun inject(fragment: RegisterChoiceImageFragment)
}
