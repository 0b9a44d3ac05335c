/*
 * Dagger component at fragment scope that takes bindings from AppComponent and UserInfoListModule
 * and uses them to fill the injectable members of a UserInfoListFragment.
 */
package app.di.component2

import app.di.factory.UserInfoListModule
import com.jalverex.chat.mvp.ui.fragment.UserInfoListFragment
import com.jess.arms.di.scope.FragmentScope
import dagger.Component
import com.jess.arms.di.component.AppComponent

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [UserInfoListModule::class])
interface UserInfoListComponent {
    fun inject(fragment: UserInfoListFragment)
}
