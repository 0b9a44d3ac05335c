/*
 * Dagger component for MatchSetActivity under ActivityScope; MatchSetModule supplies its view,
 * model and answer adapter, and AppComponent supplies the rest.
 */
package app.di.component

import app.di.module.MatchSetModule
import com.jalverex.chat.mvp.ui.activity.MatchSetActivity
import com.jess.arms.di.scope.ActivityScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [MatchSetModule::class])
interface MatchSetActivityComponent {
    fun inject(activity: MatchSetActivity)
}
