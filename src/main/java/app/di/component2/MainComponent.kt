/*
 * Activity-scoped Dagger component that injects Main2Activity, drawing bindings from Main2Module
 * and services from the AppComponent dependency.
 */
package app.di.component2

import com.jalverex.chat.di.module.Main2Module
import com.jalverex.chat.mvp.ui.activity.Main2Activity
import com.jess.arms.di.scope.ActivityScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [Main2Module::class])
interface MainComponent {
    fun inject(activity: Main2Activity)
}
