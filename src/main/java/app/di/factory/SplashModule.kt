/*
 * Activity-scoped bindings for the ClearView passed in and SplashModel typed as LoginModel, each
 * created once and reused within the component.
 */
package app.di.factory

import app.mvp.contract.ClearView
import app.mvp.contract.LoginModel
import com.jalverex.chat.mvp.model.SplashModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class SplashModule(private val view: ClearView) {

    @ActivityScope
    @Provides
    fun provideView(): ClearView {
        return view
    }

    @ActivityScope
    @Provides
    fun provideModel(model: SplashModel): LoginModel {
        return model
    }
}
