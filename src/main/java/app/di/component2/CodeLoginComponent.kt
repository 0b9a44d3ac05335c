/*
 * Activity-scoped Dagger component that injects a CodeLoginActivity, drawing on CodeLoginModule
 * and the AppComponent it depends on.
 */
package app.di.component2

import com.jalverex.chat.di.module.CodeLoginModule
import com.jalverex.chat.mvp.ui.activity.CodeLoginActivity
import com.jess.arms.di.scope.ActivityScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [CodeLoginModule::class])
interface CodeLoginComponent {
    fun inject(activity: CodeLoginActivity)
}
