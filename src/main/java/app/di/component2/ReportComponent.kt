/*
 * Declares an activity-scoped injector that draws services from AppComponent, adds ReportModule's
 * bindings, and fills a ReportActivity through inject.
 */
package app.di.component2

import app.di.factory.ReportModule
import com.jalverex.chat.mvp.ui.activity.ReportActivity
import com.jess.arms.di.scope.ActivityScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [ReportModule::class])
interface ReportComponent {
    fun inject(activity: ReportActivity)
}
