/*
 * Declares a fragment-scoped Dagger component that injects a SquareMovementPictureListFragment,
 * drawing on SquareMovementPictureListModule bindings and the services AppComponent exposes.
 */
package app.di.component2

import app.di.factory.SquareMovementPictureListModule
import com.jalverex.chat.mvp.ui.fragment.SquareMovementPictureListFragment
import com.jess.arms.di.scope.FragmentScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [SquareMovementPictureListModule::class])
interface SquareMovementPictureListComponent {
    fun inject(fragment: SquareMovementPictureListFragment)
}
