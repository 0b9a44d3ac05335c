/*
 * Declares an activity-scoped injector that draws shared services from AppComponent, adds
 * OpenLiveModule's bindings, and fills an OpenLiveActivity through inject.
 */
package app.di.component2

import app.di.factory.OpenLiveModule
import com.jalverex.chat.mvp.ui.activity.OpenLiveActivity
import com.jess.arms.di.scope.ActivityScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [OpenLiveModule::class])
interface OpenLiveComponent2 {
    fun inject(activity: OpenLiveActivity)
}
