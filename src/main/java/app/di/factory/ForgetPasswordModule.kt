/*
 * Fragment-scoped bindings: the ProfileView passed in is returned as-is, and ForgetPasswordModel
 * is injected and exposed under the PayApi interface.
 */
package app.di.factory

import app.mvp.contract.PayApi
import app.mvp.contract.ProfileView
import com.jalverex.chat.mvp.model.ForgetPasswordModel
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class ForgetPasswordModule(private val view: ProfileView) {
    @FragmentScope
    @Provides
    fun getView(): ProfileView {
        return view
    }

    @FragmentScope
    @Provides
    fun provideModel(model: ForgetPasswordModel): PayApi {
        return model
    }
}
