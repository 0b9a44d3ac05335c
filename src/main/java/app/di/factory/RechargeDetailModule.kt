/*
 * Dagger module for a fragment-scoped component that returns the RecordView passed to its
 * constructor and exposes RechargeDetailModel through the ReportApi interface.
 */
package app.di.factory

import app.mvp.contract.RecordView
import app.mvp.contract.ReportApi
import com.jalverex.chat.mvp.model.RechargeDetailModel
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class RechargeDetailModule(val view: RecordView) {
    @FragmentScope
    @Provides
    fun provideView(): RecordView {
        return view
    }

    @FragmentScope
    @Provides
    fun provideModel(model: RechargeDetailModel): ReportApi {
        return model
    }
}
