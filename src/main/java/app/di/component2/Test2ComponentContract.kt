/*
 * Dagger component at fragment scope that draws bindings from AppComponent and Test2Module and
 * fills the injectable members of a Test2Fragment passed to inject.
 */
package app.di.component2

import app.di.factory.Test2Module
import com.jalverex.chat.mvp.ui.fragment.Test2Fragment
import com.jess.arms.di.scope.FragmentScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [Test2Module::class])
interface Test2ComponentContract {
    fun inject(fragment: Test2Fragment)
}
