/*
 * Activity-scoped Dagger component that injects a MyShopActivity from MyShopModule together with
 * the services AppComponent exposes.
 */
package app.di.component2

import app.di.factory.MyShopModule
import com.jalverex.chat.mvp.ui.activity.MyShopActivity
import com.jess.arms.di.scope.ActivityScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [MyShopModule::class])
interface MyShopActivityComponent {
    fun inject(activity: MyShopActivity)
}
