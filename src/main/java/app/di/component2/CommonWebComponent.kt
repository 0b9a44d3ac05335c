/*
 * Activity-scoped Dagger component that injects a CommonWebActivity from CommonWebModule and
 * AppComponent; CommonWebComponent2 implements it.
 */
package app.di.component2

import app.di.factory.CommonWebModule
import com.jalverex.chat.mvp.ui.activity.CommonWebActivity
import com.jess.arms.di.scope.ActivityScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [CommonWebModule::class])
interface CommonWebComponent {
    fun inject(activity: CommonWebActivity)
}
