/*
 * Activity-scoped Dagger component that injects an AudioVideoCommunicationActivity, taking its
 * bindings from AudioVideoCommunicationModule and shared services from AppComponent.
 */
package app.di.component2

import app.di.factory.AudioVideoCommunicationModule
import com.jalverex.chat.mvp.ui.activity.AudioVideoCommunicationActivity
import com.jess.arms.di.scope.ActivityScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [AudioVideoCommunicationModule::class])
interface AudioVideoCommunicationComponent {
    fun inject(activity: AudioVideoCommunicationActivity)
}
