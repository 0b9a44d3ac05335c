/*
 * Declares an activity-scoped injector that draws shared services from AppComponent, adds
 * OrderPayModule's bindings, and fills an OrderPayActivity through inject.
 */
package app.di.component2

import app.di.factory.OrderPayModule
import com.jalverex.chat.mvp.ui.activity.OrderPayActivity
import com.jess.arms.di.scope.ActivityScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [OrderPayModule::class])
interface OrderPayComponent2 {
    fun inject(activity: OrderPayActivity)
}
