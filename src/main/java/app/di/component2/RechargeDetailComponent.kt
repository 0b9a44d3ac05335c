/*
 * Declares a fragment-scoped injector that takes shared services from AppComponent, adds
 * RechargeDetailModule's bindings, and fills a RechargeDetailFragment through inject.
 */
package app.di.component2

import app.di.factory.RechargeDetailModule
import com.jalverex.chat.mvp.ui.fragment.RechargeDetailFragment
import com.jess.arms.di.scope.FragmentScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [RechargeDetailModule::class])
interface RechargeDetailComponent {
    fun inject(fragment: RechargeDetailFragment)
}
