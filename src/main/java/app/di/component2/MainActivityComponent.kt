/*
 * Activity-scoped Dagger component that injects MainActivity, with bindings from MainModule and
 * the shared services that AppComponent exposes.
 */
package app.di.component2

import app.di.factory.MainModule
import com.jalverex.chat.mvp.ui.activity.MainActivity
import com.jess.arms.di.scope.ActivityScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [MainModule::class])
interface MainActivityComponent {
    fun inject(activity: MainActivity)
}
