/*
 * Declares an activity-scoped Dagger component that injects a GiftRecordActivity, taking bindings
 * from GiftRecordModule and from the AppComponent it depends on.
 */
package app.di.component2

import app.di.factory.GiftRecordModule
import com.jalverex.chat.mvp.ui.activity.GiftRecordActivity
import com.jess.arms.di.scope.ActivityScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [GiftRecordModule::class])
interface GiftRecordComponent2 {
    fun inject(activity: GiftRecordActivity)
}
