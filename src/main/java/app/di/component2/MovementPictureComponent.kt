/*
 * Activity-scoped Dagger component that injects MovementPictureActivity; its bindings come from
 * MovementCommentModule and its services from AppComponent.
 */
package app.di.component2

import app.di.factory.MovementCommentModule
import com.jalverex.chat.mvp.ui.activity.MovementPictureActivity
import com.jess.arms.di.scope.ActivityScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [MovementCommentModule::class])
interface MovementPictureComponent {
    fun inject(activity: MovementPictureActivity)
}
