/*
 * Declares an activity-scoped Dagger component that combines AppComponent with
 * DeductionSetDetailsModule and, through inject(), supplies the dependencies a
 * DeductionSetDetailsActivity asks for.
 */
package app.di.component2

import app.di.factory.DeductionSetDetailsModule
import com.jalverex.chat.mvp.ui.activity.DeductionSetDetailsActivity
import com.jess.arms.di.scope.ActivityScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [DeductionSetDetailsModule::class])
interface DeductionSetDetailsActivityComponent {
    fun inject(activity: DeductionSetDetailsActivity)
}
