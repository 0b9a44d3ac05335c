/*
 * Dagger component at activity scope that draws on AppComponent and UploadCardModule to fill the
 * injectable members of an UploadCardActivity handed to inject.
 */
package app.di.component2

import app.di.factory.UploadCardModule
import com.jalverex.chat.mvp.ui.activity.UploadCardActivity
import com.jess.arms.di.scope.ActivityScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [UploadCardModule::class])
interface UploadCardComponent {
    fun inject(activity: UploadCardActivity)
}
