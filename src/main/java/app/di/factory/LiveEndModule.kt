/*
 * Activity bindings: the ReportView2 from the constructor, and LiveEndModel presented as
 * StoreOrderModel, each created once per activity component.
 */
package app.di.factory

import app.mvp.contract.ReportView2
import app.mvp.contract.StoreOrderModel
import com.jalverex.chat.mvp.model.LiveEndModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class LiveEndModule(private val view: ReportView2) {

    @ActivityScope
    @Provides
    fun provideView(): ReportView2 {
        return view
    }

    @ActivityScope
    @Provides
    fun provideModel(model: LiveEndModel): StoreOrderModel {
        return model
    }
}
