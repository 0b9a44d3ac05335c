/*
 * Activity-scoped Dagger component that fills a LivingActivity from LivingModule plus whatever
 * AppComponent exposes as its dependency.
 */
package app.di.component2

import app.di.factory.LivingModule
import com.jalverex.chat.mvp.ui.activity.LivingActivity
import com.jess.arms.di.scope.ActivityScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [LivingModule::class])
interface LivingActivityComponent {
    fun inject(activity: LivingActivity)
}
