/*
 * Activity-scoped Dagger component for NovelDetailActivity over NovelDetailModule and
 * AppComponent; NovelDetailComponentImpl implements its single inject method.
 */
package app.di.component2

import app.di.factory.NovelDetailModule
import com.jalverex.chat.mvp.ui.activity.NovelDetailActivity
import com.jess.arms.di.scope.ActivityScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [NovelDetailModule::class])
interface NovelDetailComponent {
    fun inject(activity: NovelDetailActivity)
}
