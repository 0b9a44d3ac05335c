/*
 * Dagger component that injects SystemMessageSetActivity, combining the NotifyView and
 * NotifyService bindings of SystemMessageSetModule with dependencies AppComponent exposes, under
 * ActivityScope.
 */
package app.di.component

import app.di.module.SystemMessageSetModule
import com.jalverex.chat.mvp.ui.activity.SystemMessageSetActivity
import com.jess.arms.di.scope.ActivityScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [SystemMessageSetModule::class])
interface SystemMessageSetActivityComponent {
    fun inject(activity: SystemMessageSetActivity)
}
