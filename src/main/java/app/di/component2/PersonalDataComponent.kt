/*
 * Declares a fragment-scoped injector that takes shared services from AppComponent, adds
 * PersonalDataModule's bindings, and fills a PersonalDataFragment through inject.
 */
package app.di.component2

import com.jalverex.chat.di.module.PersonalDataModule
import com.jalverex.chat.mvp.ui.fragment.PersonalDataFragment
import com.jess.arms.di.scope.FragmentScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [PersonalDataModule::class])
interface PersonalDataComponent {
    fun inject(fragment: PersonalDataFragment)
}
