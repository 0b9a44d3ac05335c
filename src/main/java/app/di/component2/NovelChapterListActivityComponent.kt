/*
 * Activity-scoped Dagger component that injects a NovelChapterListActivity from
 * NovelChapterListModule together with the services AppComponent exposes as a dependency.
 */
package app.di.component2

import app.di.factory.NovelChapterListModule
import com.jalverex.chat.mvp.ui.activity.NovelChapterListActivity
import com.jess.arms.di.scope.ActivityScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [NovelChapterListModule::class])
interface NovelChapterListActivityComponent {
    fun inject(activity: NovelChapterListActivity)
}
