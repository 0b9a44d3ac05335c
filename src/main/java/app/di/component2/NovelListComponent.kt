/*
 * Activity-scoped Dagger component for NovelListActivity over NovelListModule and AppComponent;
 * NovelListComponentImpl implements its inject method.
 */
package app.di.component2

import app.di.factory.NovelListModule
import com.jalverex.chat.mvp.ui.activity.NovelListActivity
import com.jess.arms.di.scope.ActivityScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [NovelListModule::class])
interface NovelListComponent {
    fun inject(activity: NovelListActivity)
}
