/*
 * Declares an activity-scoped Dagger component that injects an ImageWallDetailActivity from the
 * bindings of ImageWallDetailModule and the services its AppComponent dependency exposes.
 */
package app.di.component2

import app.di.factory.ImageWallDetailModule
import com.jalverex.chat.mvp.ui.activity.ImageWallDetailActivity
import com.jess.arms.di.scope.ActivityScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [ImageWallDetailModule::class])
interface ImageWallDetailComponent {
    fun inject(activity: ImageWallDetailActivity)
}
