/*
 * Activity-scoped Dagger component that fills a BalanceActivity's injected members from
 * BalanceModule plus the AppComponent it depends on.
 */
package app.di.component2

import app.di.factory.BalanceModule
import com.jalverex.chat.mvp.ui.activity.BalanceActivity
import com.jess.arms.di.scope.ActivityScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [BalanceModule::class])
interface BalanceActivityComponent {
    fun inject(activity: BalanceActivity)
}
