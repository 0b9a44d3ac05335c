/*
 * Dagger module for an activity-scoped component that hands out the NovelTypeView passed in and
 * binds NovelListModel, created by Dagger, to NovelTypeService.
 */
package app.di.factory

import app.mvp.contract.NovelTypeService
import app.mvp.contract.NovelTypeView
import com.jalverex.chat.mvp.model.NovelListModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class NovelListModule(val view: NovelTypeView) {
    @ActivityScope
    @Provides
    fun provideView(): NovelTypeView {
        return view
    }

    @ActivityScope
    @Provides
    fun provideModel(model: NovelListModel): NovelTypeService {
        return model
    }
}
