/*
 * Declares a fragment-scoped injector that takes shared services from AppComponent, adds
 * OrderStatusModule's bindings, and fills an OrderStatusFragment through its inject method.
 */
package app.di.component2

import com.jalverex.chat.di.module.OrderStatusModule
import com.jalverex.chat.mvp.ui.fragment.OrderStatusFragment
import com.jess.arms.di.scope.FragmentScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [OrderStatusModule::class])
interface OrderStatusComponent2 {
    fun inject(fragment: OrderStatusFragment)
}
