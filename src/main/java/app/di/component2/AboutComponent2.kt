/*
 * Activity-scoped Dagger component that depends on AppComponent and uses AboutModule; its one
 * method injects an AboutActivity.
 */
package app.di.component2

import app.di.factory.AboutModule
import com.jalverex.chat.mvp.ui.activity.AboutActivity
import com.jess.arms.di.scope.ActivityScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [AboutModule::class])
interface AboutComponent2 {
    fun inject(activity: AboutActivity)
}
