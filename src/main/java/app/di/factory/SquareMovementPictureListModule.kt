/*
 * Provides the MovementFeedView passed in and lets Dagger supply SquareMovementPictureListModel
 * wherever SearchApi is requested, with one instance per fragment component.
 */
package app.di.factory

import app.mvp.contract.MovementFeedView
import app.mvp.contract.SearchApi
import com.jalverex.chat.mvp.model.SquareMovementPictureListModel
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class SquareMovementPictureListModule(private val view: MovementFeedView) {

    @FragmentScope
    @Provides
    fun getView(): MovementFeedView {
        return view
    }

    @FragmentScope
    @Provides
    fun provideModel(model: SquareMovementPictureListModel): SearchApi {
        return model
    }
}
