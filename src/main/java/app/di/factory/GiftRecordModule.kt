/*
 * Wires one activity component with the ProfileView2 supplied at construction and GiftRecordModel,
 * which is injected wherever AuxModel3 is requested.
 */
package app.di.factory

import app.mvp.contract.AuxModel3
import app.mvp.contract.ProfileView2
import com.jalverex.chat.mvp.model.GiftRecordModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class GiftRecordModule(private val view: ProfileView2) {

    /**
     * Scoped, so every injection in this component receives the same view reference.
     */
    @ActivityScope
    @Provides
    fun provideView(): ProfileView2 {
        return view
    }

    /**
     * AuxModel3 is served by GiftRecordModel, shared within one activity component.
     */
    @ActivityScope
    @Provides
    fun provideModel(model: GiftRecordModel): AuxModel3 {
        return model
    }
}
