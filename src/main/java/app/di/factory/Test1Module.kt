/*
 * Provides the StatisticsView given at construction and binds Test1Model to StatisticsModel, both
 * cached per fragment-scoped component.
 */
package app.di.factory

import app.mvp.contract.StatisticsModel
import app.mvp.contract.StatisticsView
import com.jalverex.chat.mvp.model.Test1Model
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class Test1Module(private val view: StatisticsView) {
    @FragmentScope
    @Provides
    fun getView(): StatisticsView {
        return view
    }

    @FragmentScope
    @Provides
    fun provideModel(model: Test1Model): StatisticsModel {
        return model
    }
}
