/*
 * Activity-scoped Dagger component over AppComponent and DressUpModule, implemented by
 * DaggerDressUpComponent; inject gives a DressUpActivity its presenter.
 */
package app.di.component

import app.di.factory.DressUpModule
import com.jalverex.chat.mvp.ui.activity.DressUpActivity
import com.jess.arms.di.scope.ActivityScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [DressUpModule::class])
interface DressUpComponent {
    fun inject(activity: DressUpActivity)
}
