/*
 * Dagger component at fragment scope that takes bindings from AppComponent and TopicListModule and
 * uses them to fill the injectable members of a TopicListFragment.
 */
package app.di.component2

import app.di.factory.TopicListModule
import com.jalverex.chat.mvp.ui.fragment.TopicListFragment
import com.jess.arms.di.scope.FragmentScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [TopicListModule::class])
interface TopicListComponent {
    fun inject(fragment: TopicListFragment)
}
