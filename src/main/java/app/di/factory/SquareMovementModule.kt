/*
 * Returns the RankView handed to the constructor and binds SquareMovementModel to ProfileApi, each
 * held once per fragment-scoped component.
 */
package app.di.factory

import app.mvp.contract.ProfileApi
import app.mvp.contract.RankView
import com.jalverex.chat.mvp.model.SquareMovementModel
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class SquareMovementModule(private val view: RankView) {
    @FragmentScope
    @Provides
    fun getView(): RankView {
        return view
    }

    @FragmentScope
    @Provides
    fun provideModel(model: SquareMovementModel): ProfileApi {
        return model
    }
}
