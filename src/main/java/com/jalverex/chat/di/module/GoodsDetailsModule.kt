/*
 * Supplies the Dagger bindings for an activity-scoped goods details screen: the StoreView3 from
 * the constructor, a layout manager, and GoodsDetailsModel exposed as StoreModel2.
 */
package com.jalverex.chat.di.module

import androidx.recyclerview.widget.LinearLayoutManager
import app.mvp.contract.StoreModel2
import app.mvp.contract.StoreView3
import com.jalverex.chat.mvp.model.GoodsDetailsModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class GoodsDetailsModule(private val view: StoreView3) {

    @ActivityScope
    @Provides
    fun provideView(): StoreView3 {
        return view
    }

    @ActivityScope
    @Provides
    fun provideLayoutManager(): LinearLayoutManager {
        return object : LinearLayoutManager(view.getActivity()) {
            /**
             * Returning false means drags on this list never scroll it vertically.
             */
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
    }

    @ActivityScope
    @Provides
    fun provideModel(model: GoodsDetailsModel): StoreModel2 {
        return model
    }
}
