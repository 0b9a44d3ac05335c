/*
 * Dagger module for an activity-scoped graph. It exposes the SpreeView given at construction and
 * binds SpreeModel wherever a SpreeModel2 is requested.
 */
package app.di.factory

import app.mvp.contract.SpreeModel2
import app.mvp.contract.SpreeView
import com.jalverex.chat.mvp.model.SpreeModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class SpreeModule(private val view: SpreeView) {

    @ActivityScope
    @Provides
    fun getView(): SpreeView {
        return view
    }

    @ActivityScope
    @Provides
    fun provideModel(model: SpreeModel): SpreeModel2 {
        return model
    }


}
