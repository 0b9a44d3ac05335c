/*
 * Declares an activity-scoped injector that draws services from AppComponent, adds PublishModule's
 * bindings, and fills a PublishActivity through inject.
 */
package app.di.component2

import app.di.factory.PublishModule
import com.jalverex.chat.mvp.ui.activity.PublishActivity
import com.jess.arms.di.scope.ActivityScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [PublishModule::class])
interface PublishComponent {
    fun inject(activity: PublishActivity)
}
