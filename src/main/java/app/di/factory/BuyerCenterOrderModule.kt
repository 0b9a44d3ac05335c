/*
 * Dagger module for an order screen's activity-scoped graph. It supplies the OrderView, an empty
 * fragment list, tab titles and BuyerCenterOrderModel as the OrderModel.
 */
package app.di.factory

import androidx.fragment.app.Fragment
import app.mvp.contract.OrderModel
import app.mvp.contract.OrderView
import com.jalverex.chat.mvp.model.BuyerCenterOrderModel
import com.jalverex.love.R
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides
import java.util.ArrayList

@Module
class BuyerCenterOrderModule(private val view: OrderView) {

    @ActivityScope
    @Provides
    fun getView(): OrderView {
        return view
    }

    @ActivityScope
    @Provides
    fun provideFragments(): ArrayList<Fragment> {
        // Made once per component, so every consumer shares this list and sees the fragments added
        // to it.
        return ArrayList()
    }

    @ActivityScope
    @Provides
    fun provideTabTitles(): Array<String>? {
        // Reads the activity on first request. The safe call yields null rather than throwing when
        // resources is null.
        return view.getActivity().resources?.getStringArray(R.array.order_tab)
    }

    @ActivityScope
    @Provides
    fun provideModel(model: BuyerCenterOrderModel): OrderModel {
        return model
    }


}
