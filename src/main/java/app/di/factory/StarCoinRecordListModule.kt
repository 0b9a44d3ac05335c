/*
 * Dagger module for an activity-scoped graph. It exposes the AddressView from the constructor and
 * binds StarCoinRecordListModel wherever a SpareModel3 is injected.
 */
package app.di.factory

import app.mvp.contract.AddressView
import app.mvp.contract.SpareModel3
import com.jalverex.chat.mvp.model.StarCoinRecordListModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class StarCoinRecordListModule(private val view: AddressView) {

    @ActivityScope
    @Provides
    fun getView(): AddressView {
        return view
    }

    @ActivityScope
    @Provides
    fun provideModel(model: StarCoinRecordListModel): SpareModel3 {
        return model
    }


}
