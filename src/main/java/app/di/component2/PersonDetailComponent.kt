/*
 * Declares an activity-scoped injector that draws shared services from AppComponent, adds
 * PersonDetailModule's bindings, and fills a PersonDetailActivity through inject.
 */
package app.di.component2

import app.di.factory.PersonDetailModule
import com.jalverex.chat.mvp.ui.activity.PersonDetailActivity
import com.jess.arms.di.scope.ActivityScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [PersonDetailModule::class])
interface PersonDetailComponent {
    fun inject(activity: PersonDetailActivity)
}
