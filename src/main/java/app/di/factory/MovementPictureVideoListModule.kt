/*
 * Returns the MovementDetailView handed in at construction and lets Dagger supply
 * MovementPictureVideoListModel wherever a MovementService is injected, with one instance per
 * fragment component.
 */
package app.di.factory

import app.mvp.contract.MovementDetailView
import app.mvp.contract.MovementService
import com.jalverex.chat.mvp.model.MovementPictureVideoListModel
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class MovementPictureVideoListModule(private val view: MovementDetailView) {
    @FragmentScope
    @Provides
    fun getView(): MovementDetailView {
        return view
    }

    @FragmentScope
    @Provides
    fun provideModel(model: MovementPictureVideoListModel): MovementService {
        return model
    }
}
