/*
 * Dagger component at activity scope that draws on AppComponent and WalletModule to fill the
 * injectable members of a WalletActivity passed to inject.
 */
package app.di.component2

import app.di.factory.WalletModule
import com.jalverex.chat.mvp.ui.activity.WalletActivity
import com.jess.arms.di.scope.ActivityScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [WalletModule::class])
interface WalletComponent2 {
    fun inject(activity: WalletActivity)
}
