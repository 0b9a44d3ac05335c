/*
 * Activity-scoped Dagger component that fills a BuyerCenterOrderActivity's injected members from
 * BuyerCenterOrderModule and the AppComponent it depends on.
 */
package app.di.component2

import app.di.factory.BuyerCenterOrderModule
import com.jalverex.chat.mvp.ui.activity.BuyerCenterOrderActivity
import com.jess.arms.di.scope.ActivityScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [BuyerCenterOrderModule::class])
interface BuyerCenterOrderActivityComponent {
    fun inject(activity: BuyerCenterOrderActivity)
}
