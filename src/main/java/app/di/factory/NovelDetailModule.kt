/*
 * Dagger module for an activity-scoped component: it returns the BookView given at construction
 * and exposes the Dagger-built NovelDetailModel through the ReadHistoryService interface.
 */
package app.di.factory

import app.mvp.contract.BookView
import app.mvp.contract.ReadHistoryService
import com.jalverex.chat.mvp.model.NovelDetailModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class NovelDetailModule(val view: BookView) {
    @ActivityScope
    @Provides
    fun provideView(): BookView {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideModel(model: NovelDetailModel): ReadHistoryService {
        return model
    }
}
