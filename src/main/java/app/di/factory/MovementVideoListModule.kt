/*
 * Hands a fragment component the MovementListView2 it was constructed with and
 * MovementVideoListModel typed as MovementApi, both reused for that component's lifetime.
 */
package app.di.factory

import app.mvp.contract.MovementApi
import app.mvp.contract.MovementListView2
import com.jalverex.chat.mvp.model.MovementVideoListModel
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class MovementVideoListModule(private val view: MovementListView2) {

    @FragmentScope
    @Provides
    fun provideView(): MovementListView2 {
        return view
    }

    @FragmentScope
    @Provides
    fun provideModel(model: MovementVideoListModel): MovementApi {
        return model
    }
}
