/*
 * Binds the SpareView2 from its constructor and StarCoinRecordDetailModel as SpareModel into an
 * activity component, reusing each for that component's lifetime.
 */
package app.di.factory

import app.mvp.contract.SpareModel
import app.mvp.contract.SpareView2
import com.jalverex.chat.mvp.model.StarCoinRecordDetailModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class StarCoinRecordDetailModule(private val view: SpareView2) {

    @ActivityScope
    @Provides
    fun provideView(): SpareView2 {
        return view
    }

    @ActivityScope
    @Provides
    fun provideModel(model: StarCoinRecordDetailModel): SpareModel {
        return model
    }
}
