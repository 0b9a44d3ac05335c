/*
 * Declares an activity-scoped injector that draws shared services from AppComponent, adds
 * OtherLiveEndModule's bindings, and fills an OtherLiveEndActivity through inject.
 */
package app.di.component2

import app.di.factory.OtherLiveEndModule
import com.jalverex.chat.mvp.ui.activity.OtherLiveEndActivity
import com.jess.arms.di.scope.ActivityScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [OtherLiveEndModule::class])
interface OtherLiveEndComponent {
    fun inject(activity: OtherLiveEndActivity)
}
