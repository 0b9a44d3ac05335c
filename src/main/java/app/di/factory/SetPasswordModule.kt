/*
 * Dagger module for a fragment-scoped graph. It exposes the PasswordView given at construction and
 * binds SetPasswordModel as the FollowApi implementation.
 */
package app.di.factory

import app.mvp.contract.FollowApi
import app.mvp.contract.PasswordView
import com.jalverex.chat.mvp.model.SetPasswordModel
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class SetPasswordModule(private val view: PasswordView) {

    @FragmentScope
    @Provides
    fun getView(): PasswordView {
        return view
    }

    @FragmentScope
    @Provides
    fun provideModel(model: SetPasswordModel): FollowApi {
        return model
    }


}
