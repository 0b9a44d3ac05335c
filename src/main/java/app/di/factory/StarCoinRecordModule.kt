/*
 * Dagger module for a fragment-scoped graph. It exposes the StarCoinView from the constructor and
 * binds StarCoinRecordModel wherever a StarCoinModel is injected.
 */
package app.di.factory

import app.mvp.contract.StarCoinModel
import app.mvp.contract.StarCoinView
import com.jalverex.chat.mvp.model.StarCoinRecordModel
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class StarCoinRecordModule(private val view: StarCoinView) {

    @FragmentScope
    @Provides
    fun getView(): StarCoinView {
        return view
    }

    @FragmentScope
    @Provides
    fun provideModel(model: StarCoinRecordModel): StarCoinModel {
        return model
    }


}
