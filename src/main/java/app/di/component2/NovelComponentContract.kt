/*
 * Activity-scoped Dagger component that injects NovelActivity using NovelModule plus the services
 * exposed by AppComponent.
 */
package app.di.component2

import app.di.factory.NovelModule
import com.jalverex.chat.mvp.ui.activity.NovelActivity
import com.jess.arms.di.scope.ActivityScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [NovelModule::class])
interface NovelComponentContract {
    fun inject(activity: NovelActivity)
}
