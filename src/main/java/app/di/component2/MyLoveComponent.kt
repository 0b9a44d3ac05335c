/*
 * Activity-scoped Dagger component that injects MyLoveActivity, taking MyLoveModule from the chat
 * module package and its services from AppComponent.
 */
package app.di.component2

import com.jalverex.chat.di.module.MyLoveModule
import com.jalverex.chat.mvp.ui.activity.MyLoveActivity
import com.jess.arms.di.scope.ActivityScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [MyLoveModule::class])
interface MyLoveComponent {
    fun inject(activity: MyLoveActivity)
}
