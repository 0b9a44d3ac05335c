/*
 * Dagger component at activity scope that pairs AppComponent bindings with
 * TransactionPasswordModule to fill the injectable members of a TransactionPasswordActivity passed
 * to inject.
 */
package app.di.component2

import app.di.factory.TransactionPasswordModule
import com.jalverex.chat.mvp.ui.activity.TransactionPasswordActivity
import com.jess.arms.di.scope.ActivityScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [TransactionPasswordModule::class])
interface TransactionPasswordActivityComponent {
    fun inject(activity: TransactionPasswordActivity)
}
