/*
 * Declares a fragment-scoped Dagger component injecting a Test1Fragment; Test1ComponentImpl
 * implements it from Test1Module and AppComponent.
 */
package app.di.component2

import app.di.factory.Test1Module
import com.jalverex.chat.mvp.ui.fragment.Test1Fragment
import com.jess.arms.di.scope.FragmentScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [Test1Module::class])
interface Test1Component {
    fun inject(fragment: Test1Fragment)
}
