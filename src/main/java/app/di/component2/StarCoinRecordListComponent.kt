/*
 * Declares an activity-scoped Dagger component that injects a StarCoinRecordListActivity using
 * StarCoinRecordListModule bindings and AppComponent services.
 */
package app.di.component2

import app.di.factory.StarCoinRecordListModule
import com.jalverex.chat.mvp.ui.activity.StarCoinRecordListActivity
import com.jess.arms.di.scope.ActivityScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [StarCoinRecordListModule::class])
interface StarCoinRecordListComponent {
    fun inject(activity: StarCoinRecordListActivity)
}
