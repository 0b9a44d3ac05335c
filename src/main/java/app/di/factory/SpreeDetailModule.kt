/*
 * Dagger module for a fragment-scoped graph. It provides the SettingsView, a SpreeDetailAdapter
 * and SpreeDetailModel bound as the CollectModel.
 */
package app.di.factory

import app.mvp.contract.CollectModel
import app.mvp.contract.SettingsView
import com.jalverex.chat.mvp.model.SpreeDetailModel
import com.jalverex.chat.mvp.ui.adapter.SpreeDetailAdapter
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class SpreeDetailModule(private val view: SettingsView) {

    @FragmentScope
    @Provides
    fun provideSpreeDetailAdapter(): SpreeDetailAdapter {
        // Scoped, so one adapter per fragment component is shared by every injection site.
        return SpreeDetailAdapter()
    }


    @FragmentScope
    @Provides
    fun getView(): SettingsView {
        return view
    }

    @FragmentScope
    @Provides
    fun provideModel(model: SpreeDetailModel): CollectModel {
        return model
    }


}
