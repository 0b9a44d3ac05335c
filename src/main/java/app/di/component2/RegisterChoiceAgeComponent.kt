/*
 * Declares a fragment-scoped injector that takes shared services from AppComponent, adds
 * RegisterChoiceAgeModule's bindings, and fills a RegisterChoiceAgeFragment through its inject
 * method.
 */
package app.di.component2

import app.di.factory.RegisterChoiceAgeModule
import com.jalverex.chat.mvp.ui.fragment.RegisterChoiceAgeFragment
import com.jess.arms.di.scope.FragmentScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [RegisterChoiceAgeModule::class])
interface RegisterChoiceAgeComponent {
    fun inject(fragment: RegisterChoiceAgeFragment)
}
