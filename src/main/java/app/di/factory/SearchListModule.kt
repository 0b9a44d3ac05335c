/*
 * Exposes the BookDetailView passed in and binds SearchListModel as PayService, so the
 * activity-scoped component hands out one instance of each.
 */
package app.di.factory

import app.mvp.contract.BookDetailView
import app.mvp.contract.PayService
import com.jalverex.chat.mvp.model.SearchListModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class SearchListModule(private val view: BookDetailView) {
    @ActivityScope
    @Provides
    fun getView(): BookDetailView {
        return view
    }

    @ActivityScope
    @Provides
    fun provideModel(model: SearchListModel): PayService {
        return model
    }
}
