/*
 * Activity-scoped Dagger component through which an ApplyFriendsActivity receives bindings from
 * ApplyFriendsModule and shared services from AppComponent.
 */
package app.di.component2

import app.di.factory.ApplyFriendsModule
import com.jalverex.chat.mvp.ui.activity.ApplyFriendsActivity
import com.jess.arms.di.scope.ActivityScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [ApplyFriendsModule::class])
interface ApplyFriendsComponent {
    fun inject(activity: ApplyFriendsActivity)
}
