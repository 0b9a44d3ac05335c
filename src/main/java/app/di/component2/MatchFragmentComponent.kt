/*
 * Fragment-scoped Dagger component that injects a MatchFragment from MatchModule plus the services
 * exposed by AppComponent.
 */
package app.di.component2

import app.di.factory.MatchModule
import com.jalverex.chat.mvp.ui.fragment.MatchFragment
import com.jess.arms.di.scope.FragmentScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [MatchModule::class])
interface MatchFragmentComponent {
    fun inject(fragment: MatchFragment)
}
