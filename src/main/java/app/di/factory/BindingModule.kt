/*
 * Feeds the activity component the RefreshView it was built with and BindingModel typed as
 * SubmitProfileModel, each created at most once per component.
 */
package app.di.factory

import app.mvp.contract.RefreshView
import app.mvp.contract.SubmitProfileModel
import com.jalverex.chat.mvp.model.BindingModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class BindingModule(private val view: RefreshView) {

    @ActivityScope
    @Provides
    fun provideView(): RefreshView {
        return view
    }

    @ActivityScope
    @Provides
    fun provideModel(model: BindingModel): SubmitProfileModel {
        return model
    }
}
