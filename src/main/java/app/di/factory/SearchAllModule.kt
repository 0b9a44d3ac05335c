/*
 * Provides the LiveSearchView given to the constructor and binds SearchAllModel to LiveService.
 * Each is held once per activity-scoped component.
 */
package app.di.factory

import app.mvp.contract.LiveSearchView
import app.mvp.contract.LiveService
import com.jalverex.chat.mvp.model.SearchAllModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class SearchAllModule(private val view: LiveSearchView) {
    @ActivityScope
    @Provides
    fun getView(): LiveSearchView {
        return view
    }

    @ActivityScope
    @Provides
    fun provideModel(model: SearchAllModel): LiveService {
        return model
    }
}
