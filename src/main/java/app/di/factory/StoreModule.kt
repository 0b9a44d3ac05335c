/*
 * Provides an ActivityScope component with the ActivityHostView passed in, an empty fragment list,
 * store tab titles from R.array.store_tab, and TAShopModel bound as SettingsModel.
 */
package app.di.factory

import androidx.fragment.app.Fragment
import app.mvp.contract.ActivityHostView
import app.mvp.contract.SettingsModel
import com.jalverex.chat.mvp.model.TAShopModel
import com.jalverex.love.R
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class StoreModule(val view: ActivityHostView) {

    /**
     * The list starts empty, and because it is scoped, one list is shared by every injection in
     * the component.
     */
    @ActivityScope
    @Provides
    fun provideFragments(): ArrayList<Fragment> {
        return arrayListOf()
    }
    //构建StoreModule时,将View的实现类传进来,这样就可以提供View的实现类
    @ActivityScope
    @Provides
    fun provideView(): ActivityHostView {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideTabTitles(): Array<String>? {
        // The safe call makes this return null when resources is null, so injection sites must
        // accept Array<String>?; a successful result is cached by the scope.
        return view.getActivity().resources?.getStringArray(R.array.store_tab)
    }

    //提供SettingsModel的实现类TAShopModel
    @ActivityScope
    @Provides
    fun provideModel(model: TAShopModel): SettingsModel {
        return model
    }
}
