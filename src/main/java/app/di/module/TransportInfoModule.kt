/*
 * Hands out the MarkerView given at construction and exposes TransportInfoModel, obtained from the
 * Dagger graph, as MarkerService, each cached per ActivityScope component.
 */
package app.di.module

import app.chat.mvp.contract.MarkerService
import app.chat.mvp.contract.MarkerView
import com.jalverex.chat.mvp.model.TransportInfoModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class TransportInfoModule(@JvmField val view: MarkerView) {

    @ActivityScope
    @Provides
    fun provideView() = view

    @ActivityScope
    @Provides
    fun provideModel(model: TransportInfoModel): MarkerService = model
}
