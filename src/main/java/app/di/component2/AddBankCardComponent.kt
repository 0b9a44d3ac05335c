/*
 * Activity-scoped Dagger component over AppComponent and AddBankCardModule, implemented by
 * AddBankCardComponentImpl; inject sets an AddBankCardActivity's presenter.
 */
package app.di.component2

import app.di.factory.AddBankCardModule
import com.jalverex.chat.mvp.ui.activity.AddBankCardActivity
import com.jess.arms.di.scope.ActivityScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [AddBankCardModule::class])
interface AddBankCardComponent {
    fun inject(activity: AddBankCardActivity)
}
