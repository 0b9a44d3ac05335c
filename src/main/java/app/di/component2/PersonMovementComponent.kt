/*
 * Declares a fragment-scoped injector that takes shared services from AppComponent, adds
 * PersonMovementModule's bindings, and fills a PersonMovementFragment through inject.
 */
package app.di.component2

import app.di.factory.PersonMovementModule
import com.jalverex.chat.mvp.ui.fragment.PersonMovementFragment
import com.jess.arms.di.scope.FragmentScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [PersonMovementModule::class])
interface PersonMovementComponent {
    fun inject(fragment: PersonMovementFragment)
}
