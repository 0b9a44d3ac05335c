package app.di.factory

import androidx.fragment.app.Fragment
import app.mvp.contract.AdvertisingBankModel
import app.mvp.contract.AdvertisingView
import com.jalverex.chat.mvp.model.LiveMainModel
import com.jalverex.love.R
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides
import java.util.ArrayList

@Module
class LiveMainModule(private val view: AdvertisingView) {

    /**
     * Starts empty and is filled by callers; the scope makes every injection site share this one
     * list.
     */
    @ActivityScope
    @Provides
    fun provideFragments(): ArrayList<Fragment> {
        return ArrayList()
    }

    @ActivityScope
    @Provides
    fun getView(): AdvertisingView {
        return view
    }

    /**
     * Reads view.getActivity() on first request, so the view's activity must be available by then;
     * getStringArray throws if live_tab is missing.
     */
    @ActivityScope
    @Provides
    fun provideTabTitles(): Array<String> {
        return view.getActivity().resources.getStringArray(R.array.live_tab)
    }

    @ActivityScope
    @Provides
    fun provideModel(model: LiveMainModel): AdvertisingBankModel {
        return model
    }


}
