/*
 * Activity-scoped Dagger component that injects a MyBookActivity using MyBookModule and the
 * services AppComponent exposes.
 */
package app.di.component2

import app.di.factory.MyBookModule
import com.jalverex.chat.mvp.ui.activity.MyBookActivity
import com.jess.arms.di.scope.ActivityScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [MyBookModule::class])
interface MyBookComponent {
    fun inject(activity: MyBookActivity)
}
