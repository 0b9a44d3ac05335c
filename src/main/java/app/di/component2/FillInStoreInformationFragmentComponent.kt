/*
 * Declares a fragment-scoped Dagger component that injects a FillInStoreInformationFragment using
 * the bindings of FillInStoreInformationModule together with the services AppComponent exposes.
 */
package app.di.component2

import app.di.factory.FillInStoreInformationModule
import com.jalverex.chat.mvp.ui.fragment.FillInStoreInformationFragment
import com.jess.arms.di.scope.FragmentScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [FillInStoreInformationModule::class])
interface FillInStoreInformationFragmentComponent {
    fun inject(fragment: FillInStoreInformationFragment)
}
