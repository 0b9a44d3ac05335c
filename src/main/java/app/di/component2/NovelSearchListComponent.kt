/*
 * Activity-scoped Dagger component for NovelSearchListActivity over NovelSearchListModule and
 * AppComponent; NovelSearchListComponentImpl supplies its inject method.
 */
package app.di.component2

import app.di.factory.NovelSearchListModule
import com.jalverex.chat.mvp.ui.activity.NovelSearchListActivity
import com.jess.arms.di.scope.ActivityScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [NovelSearchListModule::class])
interface NovelSearchListComponent {
    fun inject(activity: NovelSearchListActivity)
}
