/*
 * Builds the main screen's ActivityScope graph from a ProgressView2. It provides four tab
 * fragments, empty fragment and tab-entry lists, the support FragmentManager and tab titles from
 * R.array.main_tab, and binds MainModel as DownloadService. Both icon arrays list love, message,
 * square and mine in the same order as the home, message, square and me fragments. Providers that
 * call view.getActivity() run on first injection, so the view must have its activity by then.
 */
package app.di.factory

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.mvp.contract.DownloadService
import app.mvp.contract.ProgressView2
import com.flyco.tablayout.listener.CustomTabEntity
import com.jalverex.chat.mvp.model.MainModel
import com.jalverex.chat.mvp.ui.fragment.HomeFragment
import com.jalverex.chat.mvp.ui.fragment.MeFragment
import com.jalverex.chat.mvp.ui.fragment.MessageFragment
import com.jalverex.chat.mvp.ui.fragment.SquareMovementVideoListFragment
import com.jalverex.love.R
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class MainModule(val view: ProgressView2) {

    @ActivityScope
    @Provides
    fun provideHomeFragment(): Fragment{
        return HomeFragment.newInstance()
    }

    @ActivityScope
    @Provides
    @Named("frag2")
    fun provideMessageFragment(): Fragment {
        return MessageFragment.createInstance()
    }

    @ActivityScope
    @Provides
    @Named("frag3")
    fun provideSquareMovementFragment(): Fragment {
        return SquareMovementVideoListFragment.factory.newInstance()
    }

    @ActivityScope
    @Provides
    @Named("frag4")
    fun provideMeFragment(): Fragment {
        return MeFragment.newInstance()
    }

    /**
     * The list starts empty, and because it is scoped, every injection in the component shares
     * this one list.
     */
    @ActivityScope
    @Provides
    fun provideFragments(): ArrayList<Fragment>{
        return arrayListOf()
    }

    @ActivityScope
    @Provides
    fun provideFragmentManager(): FragmentManager{
        // If the activity is not a FragmentActivity, this cast throws ClassCastException.
        return (view.getActivity() as FragmentActivity).supportFragmentManager
    }


    /**
     * The qualifier lets this array coexist with the unqualified IntArray below; two unqualified
     * IntArray bindings would be rejected by Dagger as a duplicate.
     */
    @ActivityScope
    @Provides
    @Named("iconSelect")
    fun provideSelectedIcons(): IntArray {

        return intArrayOf(
            R.mipmap.icon_love_choice,
            R.mipmap.icon_message_choice,
            R.mipmap.icon_square_choice,
            R.mipmap.icon_mine_choice
        )
    }

    @ActivityScope
    @Provides
    fun provideIcons(): IntArray {
        return intArrayOf(
            R.mipmap.icon_love,
            R.mipmap.icon_message,
            R.mipmap.icon_square,
            R.mipmap.icon_mine
        )
    }

    @ActivityScope
    @Provides
    fun provideView(): ProgressView2 {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideTabItems(): ArrayList<CustomTabEntity>{

        return arrayListOf()
    }

    @ActivityScope
    @Provides
    fun provideTabTitles(): Array<String> {
        // The array is read from resources once and then cached by the scope for the component.
        return view.getActivity().resources.getStringArray(R.array.main_tab)
    }

    @ActivityScope
    @Provides
    fun provideModel(model: MainModel): DownloadService {
        return model
    }
}
