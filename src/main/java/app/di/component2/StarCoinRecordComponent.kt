/*
 * Declares a fragment-scoped Dagger component that injects a StarCoinRecordFragment, using
 * StarCoinRecordModule bindings and AppComponent services.
 */
package app.di.component2

import app.di.factory.StarCoinRecordModule
import com.jalverex.chat.mvp.ui.fragment.StarCoinRecordFragment
import com.jess.arms.di.scope.FragmentScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [StarCoinRecordModule::class])
interface StarCoinRecordComponent {
    fun inject(fragment: StarCoinRecordFragment)
}
