/*
 * Dagger module for a fragment-scoped component that returns the PlainView given to its
 * constructor and exposes the Dagger-built ApprovalStatusModel through the LevelApi interface.
 */
package app.di.factory

import app.mvp.contract.LevelApi
import app.mvp.contract.PlainView
import com.jalverex.chat.mvp.model.ApprovalStatusModel
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class ApprovalStatusModule(val view: PlainView) {
    @FragmentScope
    @Provides
    fun provideView(): PlainView {
        return view
    }

    @FragmentScope
    @Provides
    fun provideModel(model: ApprovalStatusModel): LevelApi {
        return model
    }
}
