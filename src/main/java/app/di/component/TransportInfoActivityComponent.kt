/*
 * Dagger component under ActivityScope that injects TransportInfoActivity using
 * TransportInfoModule's MarkerView and MarkerService bindings and the dependencies AppComponent
 * exposes.
 */
package app.di.component

import app.di.module.TransportInfoModule
import com.jalverex.chat.mvp.ui.activity.TransportInfoActivity
import com.jess.arms.di.scope.ActivityScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [TransportInfoModule::class])
interface TransportInfoActivityComponent {
    fun inject(activity: TransportInfoActivity)
}
