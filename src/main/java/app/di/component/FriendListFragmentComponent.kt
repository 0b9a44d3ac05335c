package app.di.component

import app.di.module.FriendListModule
import com.jalverex.chat.mvp.ui.fragment.FriendListFragment
import com.jess.arms.di.scope.FragmentScope
import dagger.Component
import m.m.a.b.a.a_2

@FragmentScope
@Component(dependencies = [a_2::class], modules = [FriendListModule::class])
interface FriendListFragmentComponent {
    fun inject(fragment: FriendListFragment)
}
