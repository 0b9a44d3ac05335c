/*
 * Declares an activity-scoped injector that draws shared services from AppComponent, adds
 * ReleaseGoodsModule's bindings, and fills a ReleaseGoodsActivity through inject.
 */
package app.di.component2

import app.di.factory.ReleaseGoodsModule
import com.jalverex.chat.mvp.ui.activity.ReleaseGoodsActivity
import com.jess.arms.di.scope.ActivityScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [ReleaseGoodsModule::class])
interface ReleaseGoodsActivityComponent {
    fun inject(activity: ReleaseGoodsActivity)
}
