/*
 * Declares an activity-scoped injector that draws shared services from AppComponent, adds
 * SearAddressListModule's bindings, and fills a SearAddressListActivity through its inject method.
 */
package app.di.component2

import com.jalverex.chat.di.module.SearAddressListModule
import com.jalverex.chat.mvp.ui.activity.SearAddressListActivity
import com.jess.arms.di.scope.ActivityScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [SearAddressListModule::class])
interface SearAddressListComponentContract {
    fun inject(activity: SearAddressListActivity)
}
