/*
 * Declares an activity-scoped Dagger component that injects a LiveEndActivity from the bindings of
 * LiveEndModule and the services its AppComponent dependency exposes.
 */
package app.di.component2

import app.di.factory.LiveEndModule
import com.jalverex.chat.mvp.ui.activity.LiveEndActivity
import com.jess.arms.di.scope.ActivityScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [LiveEndModule::class])
interface LiveEndComponent {
    fun inject(activity: LiveEndActivity)
}
