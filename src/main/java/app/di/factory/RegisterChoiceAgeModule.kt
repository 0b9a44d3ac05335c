/*
 * Provides the SpareView passed in at construction and exposes RegisterChoiceAgeModel as
 * EmptyAuxModel, both cached per fragment-scoped component.
 */
package app.di.factory

import app.mvp.contract.EmptyAuxModel
import app.mvp.contract.SpareView
import com.jalverex.chat.mvp.model.RegisterChoiceAgeModel
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class RegisterChoiceAgeModule(private val view: SpareView) {
    @FragmentScope
    @Provides
    fun getView(): SpareView {
        return view
    }

    @FragmentScope
    @Provides
    fun provideModel(model: RegisterChoiceAgeModel): EmptyAuxModel {
        return model
    }
}
