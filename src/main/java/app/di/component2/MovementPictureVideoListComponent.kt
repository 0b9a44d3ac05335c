/*
 * Fragment-scoped Dagger component that injects a MovementPictureVideoListFragment from
 * MovementPictureVideoListModule and the services AppComponent exposes as a dependency.
 */
package app.di.component2

import app.di.factory.MovementPictureVideoListModule
import com.jalverex.chat.mvp.ui.fragment.MovementPictureVideoListFragment
import com.jess.arms.di.scope.FragmentScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [MovementPictureVideoListModule::class])
interface MovementPictureVideoListComponent {
    fun inject(fragment: MovementPictureVideoListFragment)
}
