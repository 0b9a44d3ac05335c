/*
 * Fragment-scoped Dagger component that injects FriendListFragment from AppComponent and
 * FriendListModule bindings; scoped bindings are created once per component instance.
 */
package app.di.component

import app.di.module.FriendListModule
import com.jalverex.chat.mvp.ui.fragment.FriendListFragment
import com.jess.arms.di.scope.FragmentScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [FriendListModule::class])
interface FriendListFragmentComponent {
    fun inject(fragment: FriendListFragment)
}
