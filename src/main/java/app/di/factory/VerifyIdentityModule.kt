/*
 * Returns the LoadingView2 passed in and binds VerifyIdentidyModel as AccountSecurityModel, so
 * dependents rely only on the interface within the fragment scope.
 */
package app.di.factory

import app.mvp.contract.AccountSecurityModel
import app.mvp.contract.LoadingView2
import com.jalverex.chat.mvp.model.VerifyIdentidyModel
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class VerifyIdentityModule(private val view: LoadingView2) {
    @FragmentScope
    @Provides
    fun getView(): LoadingView2 {
        return view
    }

    @FragmentScope
    @Provides
    fun provideModel(model: VerifyIdentidyModel): AccountSecurityModel {
        return model
    }
}
