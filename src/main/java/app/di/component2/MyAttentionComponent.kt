/*
 * Activity-scoped Dagger component that injects MyAttentionActivity from MyAttentionModule plus
 * the services exposed by AppComponent.
 */
package app.di.component2

import app.di.factory.MyAttentionModule
import com.jalverex.chat.mvp.ui.activity.MyAttentionActivity
import com.jess.arms.di.scope.ActivityScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [MyAttentionModule::class])
interface MyAttentionComponent {
    fun inject(activity: MyAttentionActivity)
}
