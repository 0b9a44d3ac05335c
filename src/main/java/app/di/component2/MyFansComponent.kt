/*
 * Activity-scoped Dagger component that injects MyFansActivity, with bindings from MyFansModule
 * and services from the AppComponent dependency.
 */
package app.di.component2

import app.di.factory.MyFansModule
import com.jalverex.chat.mvp.ui.activity.MyFansActivity
import com.jess.arms.di.scope.ActivityScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [MyFansModule::class])
interface MyFansComponent {
    fun inject(activity: MyFansActivity)
}
