/*
 * Declares an activity-scoped injector that draws shared services from AppComponent, adds
 * RechargeStarCoinModule's bindings, and fills a RechargeStarCoinActivity through inject.
 */
package app.di.component2

import app.di.factory.RechargeStarCoinModule
import com.jalverex.chat.mvp.ui.activity.RechargeStarCoinActivity
import com.jess.arms.di.scope.ActivityScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [RechargeStarCoinModule::class])
interface RechargeStarCoinComponent {
    fun inject(activity: RechargeStarCoinActivity)
}
