/*
 * Declares a fragment-scoped Dagger component that injects a SquareMovementVideoListFragment,
 * drawing on SquareMovementVideoListModule bindings and the services AppComponent exposes.
 */
package app.di.component2

import app.di.factory.SquareMovementVideoListModule
import com.jalverex.chat.mvp.ui.fragment.SquareMovementVideoListFragment
import com.jess.arms.di.scope.FragmentScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [SquareMovementVideoListModule::class])
interface SquareMovementVideoListComponent {
    fun inject(fragment: SquareMovementVideoListFragment)
}
