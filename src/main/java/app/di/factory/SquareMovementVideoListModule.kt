/*
 * Supplies a fragment component with the MovementDetailView2 given at construction and
 * SquareMovementVideoListModel under the GiftApi type, sharing one instance of each per component.
 */
package app.di.factory

import app.mvp.contract.GiftApi
import app.mvp.contract.MovementDetailView2
import com.jalverex.chat.mvp.model.SquareMovementVideoListModel
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class SquareMovementVideoListModule(private val view: MovementDetailView2) {

    @FragmentScope
    @Provides
    fun provideView(): MovementDetailView2 {
        return view
    }

    @FragmentScope
    @Provides
    fun provideModel(model: SquareMovementVideoListModel): GiftApi {
        return model
    }
}
