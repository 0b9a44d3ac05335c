/*
 * Declares a fragment-scoped Dagger component that joins AppComponent and
 * FillInEnterpriseInformationModule to inject a FillInEnterpriseInformationFragment.
 * FillInEnterpriseInformationComponentImpl implements it and is obtained through its Builder.
 */
package app.di.component2

import app.di.factory.FillInEnterpriseInformationModule
import com.jalverex.chat.mvp.ui.fragment.FillInEnterpriseInformationFragment
import com.jess.arms.di.scope.FragmentScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [FillInEnterpriseInformationModule::class])
interface FillInEnterpriseInformationComponent {
    fun inject(fragment: FillInEnterpriseInformationFragment)
}
