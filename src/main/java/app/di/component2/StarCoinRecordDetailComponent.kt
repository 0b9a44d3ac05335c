/*
 * Declares an activity-scoped Dagger component that injects a StarCoinRecordDetailActivity;
 * StarCoinRecordDetailComponent2 implements it with StarCoinRecordDetailModule and AppComponent.
 */
package app.di.component2

import app.di.factory.StarCoinRecordDetailModule
import com.jalverex.chat.mvp.ui.activity.StarCoinRecordDetailActivity
import com.jess.arms.di.scope.ActivityScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [StarCoinRecordDetailModule::class])
interface StarCoinRecordDetailComponent {
    fun inject(activity: StarCoinRecordDetailActivity)
}
