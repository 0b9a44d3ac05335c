/*
 * Declares a fragment-scoped injector that takes shared services from AppComponent, adds
 * RegisterChoiceSexModule's bindings, and fills a RegisterChoiceSexFragment through its inject
 * method.
 */
package app.di.component2

import app.di.factory.RegisterChoiceSexModule
import com.jalverex.chat.mvp.ui.fragment.RegisterChoiceSexFragment
import com.jess.arms.di.scope.FragmentScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [RegisterChoiceSexModule::class])
interface RegisterChoiceSexComponent {
    fun inject(fragment: RegisterChoiceSexFragment)
}
