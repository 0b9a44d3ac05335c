/*
 * Dagger module for an activity-scoped component that supplies the ConfigView, ReportModel bound
 * as ConfigModel, and a ReportReasonAdapter.
 */
package app.di.factory

import app.mvp.contract.ConfigModel
import app.mvp.contract.ConfigView
import com.jalverex.chat.mvp.model.ReportModel
import com.jalverex.chat.mvp.ui.adapter.ReportReasonAdapter
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class ReportModule(val view: ConfigView) {
    @ActivityScope
    @Provides
    fun provideView(): ConfigView {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideModel(model: ReportModel): ConfigModel {
        return model
    }

    @ActivityScope
    @Provides
    fun provideAdapter(): ReportReasonAdapter {
        // Scoped, so every injection within one component shares this single adapter instance.
        return ReportReasonAdapter()
    }
}
