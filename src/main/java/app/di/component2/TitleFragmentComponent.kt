/*
 * Dagger component at fragment scope that combines AppComponent bindings with TitleModule to fill
 * the injectable members of a TitleFragment given to inject.
 */
package app.di.component2

import app.di.factory.TitleModule
import com.jalverex.chat.mvp.ui.fragment.TitleFragment
import com.jess.arms.di.scope.FragmentScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [TitleModule::class])
interface TitleFragmentComponent {
    fun inject(fragment: TitleFragment)
}
