/*
 * Dagger component for one AddOrEditAddressActivity, scoped to that activity, that combines
 * AppComponent services with AddOrEditAddressModule bindings to fill its injected members.
 */
package app.di.component2

import app.di.factory.AddOrEditAddressModule
import com.jalverex.chat.mvp.ui.activity.AddOrEditAddressActivity
import com.jess.arms.di.scope.ActivityScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [AddOrEditAddressModule::class])
interface AddOrEditAddressComponent {
    fun inject(activity: AddOrEditAddressActivity)
}
