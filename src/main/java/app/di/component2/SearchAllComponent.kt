/*
 * Declares the activity-scoped injector for SearchAllActivity over AppComponent and
 * SearchAllModule; SearchAllComponentImpl in this package implements it and its Builder returns
 * it.
 */
package app.di.component2

import app.di.factory.SearchAllModule
import com.jalverex.chat.mvp.ui.activity.SearchAllActivity
import com.jess.arms.di.scope.ActivityScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [SearchAllModule::class])
interface SearchAllComponent {
    fun inject(activity: SearchAllActivity)
}
