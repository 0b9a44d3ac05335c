/*
 * Activity-scoped Dagger component that injects a BankCardActivity, combining BankCardModule
 * bindings with services exposed by AppComponent.
 */
package app.di.component2

import com.jalverex.chat.di.module.BankCardModule
import com.jalverex.chat.mvp.ui.activity.BankCardActivity
import com.jess.arms.di.scope.ActivityScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [BankCardModule::class])
interface BankCardActivityComponent {
    fun inject(activity: BankCardActivity)
}
