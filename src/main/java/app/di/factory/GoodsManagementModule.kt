/*
 * Dagger module for an activity-scoped component that supplies the ActivityView, tab titles from a
 * string array resource, a fragment list and GoodsManagementModel bound as FollowModel.
 */
package app.di.factory

import androidx.fragment.app.Fragment
import app.mvp.contract.ActivityView
import app.mvp.contract.FollowModel
import com.jalverex.chat.mvp.model.GoodsManagementModel
import com.jalverex.love.R
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class GoodsManagementModule(val view: ActivityView) {
    @ActivityScope
    @Provides
    fun provideView(): ActivityView {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideTabTitles(): Array<String>? {
        // Resolved on first request, so the view's activity must be available by then; if
        // resources is null, the titles are null.
        val resources = view.getActivity().resources
        return resources?.getStringArray(R.array.goods_manager_tab)
    }

    @ActivityScope
    @Provides
    fun provideFragments(): ArrayList<Fragment> {
        // Starts empty, and because it is scoped, every injection in one component gets this same
        // list.
        return arrayListOf()
    }

    @ActivityScope
    @Provides
    fun provideModel(model: GoodsManagementModel): FollowModel {
        return model
    }
}
