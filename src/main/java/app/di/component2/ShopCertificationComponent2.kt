/*
 * Declares an activity-scoped Dagger component that injects a ShopCertificationActivity, combining
 * ShopCertificationModule bindings with services exposed by AppComponent.
 */
package app.di.component2

import app.di.factory.ShopCertificationModule
import com.jalverex.chat.mvp.ui.activity.ShopCertificationActivity
import com.jess.arms.di.scope.ActivityScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [ShopCertificationModule::class])
interface ShopCertificationComponent2 {
    fun inject(activity: ShopCertificationActivity)
}
