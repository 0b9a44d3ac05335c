/*
 * Declares a fragment-scoped Dagger component that injects a GiftFragment from the bindings of
 * GiftModule and the services AppComponent exposes.
 */
package app.di.component2

import app.di.factory.GiftModule
import com.jalverex.chat.mvp.ui.fragment.GiftFragment
import com.jess.arms.di.scope.FragmentScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [GiftModule::class])
interface GiftComponent {
    fun inject(fragment: GiftFragment)
}
