/*
 * Exposes the LoadingView given to the constructor and binds DeductionSetModel as ChatModel2, so
 * dependents request the interface rather than the concrete model.
 */
package app.di.factory

import app.mvp.contract.ChatModel2
import app.mvp.contract.LoadingView
import com.jalverex.chat.mvp.model.DeductionSetModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class DeductionSetModule(private val view: LoadingView) {
    @ActivityScope
    @Provides
    fun getView(): LoadingView {
        return view
    }

    @ActivityScope
    @Provides
    fun provideModel(model: DeductionSetModel): ChatModel2 {
        return model
    }
}
