/*
 * Activity-scoped Dagger component over AppComponent and VisitorModule whose one method injects an
 * AccessActivity.
 */
package app.di.component2

import app.di.factory.VisitorModule
import com.jalverex.chat.mvp.ui.activity.AccessActivity
import com.jess.arms.di.scope.ActivityScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [VisitorModule::class])
interface AccessComponent {
    fun inject(activity: AccessActivity)
}
