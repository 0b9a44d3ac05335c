/*
 * Fragment-scoped Dagger component that injects a MovementMessageListFragment from
 * MovementMessageListModule plus the services exposed by AppComponent.
 */
package app.di.component2

import app.di.factory.MovementMessageListModule
import com.jalverex.chat.mvp.ui.fragment.MovementMessageListFragment
import com.jess.arms.di.scope.FragmentScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [MovementMessageListModule::class])
interface MovementMessageListComponent {
    fun inject(fragment: MovementMessageListFragment)
}
