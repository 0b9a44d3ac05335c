/*
 * Dagger component under ActivityScope that injects GuideActivity, drawing on AppComponent's
 * exposed bindings and the view and model bindings of GuideModule.
 */
package app.di.component

import app.di.module.GuideModule
import com.jalverex.chat.mvp.ui.activity.GuideActivity
import com.jess.arms.di.scope.ActivityScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [GuideModule::class])
interface GuideActivityComponent {
    fun inject(activity: GuideActivity)
}
