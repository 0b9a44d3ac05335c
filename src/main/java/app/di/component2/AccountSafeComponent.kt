/*
 * Activity-scoped Dagger component depending on AppComponent, with AccountSafeModule from the
 * com.jalverex.chat.di.module package; its one method injects an AccountSafeActivity.
 */
package app.di.component2

import com.jalverex.chat.di.module.AccountSafeModule
import com.jalverex.chat.mvp.ui.activity.AccountSafeActivity
import com.jess.arms.di.scope.ActivityScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [AccountSafeModule::class])
interface AccountSafeComponent {
    fun inject(activity: AccountSafeActivity)
}
