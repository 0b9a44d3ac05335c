/*
 * Declares an activity-scoped Dagger component that injects a ShippingAddressActivity, combining
 * ShippingAddressModule bindings with services exposed by AppComponent.
 */
package app.di.component2

import com.jalverex.chat.di.module.ShippingAddressModule
import com.jalverex.chat.mvp.ui.activity.ShippingAddressActivity
import com.jess.arms.di.scope.ActivityScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [ShippingAddressModule::class])
interface ShippingAddressComponent2 {
    fun inject(activity: ShippingAddressActivity)
}
