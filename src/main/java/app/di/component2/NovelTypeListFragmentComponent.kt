/*
 * Declares a fragment-scoped injector that takes shared services from AppComponent, adds
 * NovelTypeListModule's bindings, and fills a NovelTypeListFragment through inject.
 */
package app.di.component2

import app.di.factory.NovelTypeListModule
import com.jalverex.chat.mvp.ui.fragment.NovelTypeListFragment
import com.jess.arms.di.scope.FragmentScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [NovelTypeListModule::class])
interface NovelTypeListFragmentComponent {
    fun inject(fragment: NovelTypeListFragment)
}
