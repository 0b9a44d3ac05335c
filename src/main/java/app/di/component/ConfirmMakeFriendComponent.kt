/*
 * Activity-scoped Dagger component built on AppComponent and ConfirmMakeFriendModule;
 * DaggerConfirmMakeFriendComponent implements it, and inject hands the activity its presenter.
 */
package app.di.component

import app.di.factory.ConfirmMakeFriendModule
import com.jalverex.chat.mvp.ui.activity.ConfirmMakeFriendActivity
import com.jess.arms.di.scope.ActivityScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [ConfirmMakeFriendModule::class])
interface ConfirmMakeFriendComponent {
    fun inject(activity: ConfirmMakeFriendActivity)
}
