/*
 * Declares an activity-scoped Dagger component that injects a GoodsDetailsActivity, using the
 * bindings of GoodsDetailsModule together with the services AppComponent exposes.
 */
package app.di.component2

import com.jalverex.chat.di.module.GoodsDetailsModule
import com.jalverex.chat.mvp.ui.activity.GoodsDetailsActivity
import com.jess.arms.di.scope.ActivityScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [GoodsDetailsModule::class])
interface GoodsDetailsComponent {
    fun inject(activity: GoodsDetailsActivity)
}
