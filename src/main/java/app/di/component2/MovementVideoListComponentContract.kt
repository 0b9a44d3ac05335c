/*
 * Fragment-scoped Dagger component that injects a MovementVideoListFragment using
 * MovementVideoListModule together with the services AppComponent exposes.
 */
package app.di.component2

import app.di.factory.MovementVideoListModule
import com.jalverex.chat.mvp.ui.fragment.MovementVideoListFragment
import com.jess.arms.di.scope.FragmentScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [MovementVideoListModule::class])
interface MovementVideoListComponentContract {
    fun inject(fragment: MovementVideoListFragment)
}
