/*
 * Exposes the ReportView handed to the constructor and binds PersonMovementModel to ReportModel2,
 * each created once per fragment-scoped component.
 */
package app.di.factory

import app.mvp.contract.ReportModel2
import app.mvp.contract.ReportView
import com.jalverex.chat.mvp.model.PersonMovementModel
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class PersonMovementModule(private val view: ReportView) {
    @FragmentScope
    @Provides
    fun getView(): ReportView {
        return view
    }

    @FragmentScope
    @Provides
    fun provideModel(model: PersonMovementModel): ReportModel2 {
        return model
    }
}
