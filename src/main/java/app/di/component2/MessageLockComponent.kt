/*
 * Activity-scoped Dagger component that injects MessageLockActivity using MessageLockModule plus
 * the services exposed by AppComponent.
 */
package app.di.component2

import app.di.factory.MessageLockModule
import com.jalverex.chat.mvp.ui.activity.MessageLockActivity
import com.jess.arms.di.scope.ActivityScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [MessageLockModule::class])
interface MessageLockComponent {
    fun inject(activity: MessageLockActivity)
}
