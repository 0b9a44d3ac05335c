/*
 * Declares the activity-scoped injector for SearchListActivity over AppComponent and
 * SearchListModule; SearchListComponentImpl in this package implements it and its Builder returns
 * it.
 */
package app.di.component2

import app.di.factory.SearchListModule
import com.jalverex.chat.mvp.ui.activity.SearchListActivity
import com.jess.arms.di.scope.ActivityScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [SearchListModule::class])
interface SearchListComponent {
    fun inject(activity: SearchListActivity)
}
