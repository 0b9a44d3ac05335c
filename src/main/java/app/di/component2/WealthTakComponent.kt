/*
 * Dagger component at fragment scope that pairs AppComponent with WealthTakModule, imported from
 * com.jalverex.chat.di.module, to fill the injectable members of a WealthTakFragment.
 */
package app.di.component2

import com.jalverex.chat.di.module.WealthTakModule
import com.jalverex.chat.mvp.ui.fragment.WealthTakFragment
import com.jess.arms.di.scope.FragmentScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [WealthTakModule::class])
interface WealthTakComponent {
    fun inject(fragment: WealthTakFragment)
}
