/*
 * Declares an activity-scoped injector that draws shared services from AppComponent, adds
 * OrderDetailsModule's bindings, and fills an OrderDetailsActivity through inject.
 */
package app.di.component2

import app.di.factory.OrderDetailsModule
import com.jalverex.chat.mvp.ui.activity.OrderDetailsActivity
import com.jess.arms.di.scope.ActivityScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [OrderDetailsModule::class])
interface OrderDetailsComponent {
    fun inject(activity: OrderDetailsActivity)
}
