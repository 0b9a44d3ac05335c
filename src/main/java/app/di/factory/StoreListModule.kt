/*
 * Dagger module for a fragment-scoped component that returns the StoreListView passed in and binds
 * StoreListModel, created by Dagger, to the StoreListModel2 interface.
 */
package app.di.factory

import app.mvp.contract.StoreListModel2
import app.mvp.contract.StoreListView
import com.jalverex.chat.mvp.model.StoreListModel
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class StoreListModule(val view: StoreListView) {
    @FragmentScope
    @Provides
    fun provideView(): StoreListView {
        return view
    }

    @FragmentScope
    @Provides
    fun provideModel(model: StoreListModel): StoreListModel2 {
        return model
    }
}
