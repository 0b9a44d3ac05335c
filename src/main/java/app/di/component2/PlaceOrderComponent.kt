/*
 * Declares an activity-scoped injector that draws shared services from AppComponent, adds
 * PlaceOrderModule's bindings, and fills a PlaceOrderActivity through inject.
 */
package app.di.component2

import app.di.factory.PlaceOrderModule
import com.jalverex.chat.mvp.ui.activity.PlaceOrderActivity
import com.jess.arms.di.scope.ActivityScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [PlaceOrderModule::class])
interface PlaceOrderComponent {
    fun inject(activity: PlaceOrderActivity)
}
