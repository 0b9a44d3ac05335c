/*
 * Provides the MovementView2 held since construction and ShowMovementModel as GiftModel3 to an
 * activity component, which keeps a single instance of each.
 */
package app.di.factory

import app.mvp.contract.GiftModel3
import app.mvp.contract.MovementView2
import com.jalverex.chat.mvp.model.ShowMovementModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class ShowMovementModule(private val view: MovementView2) {

    @ActivityScope
    @Provides
    fun provideView(): MovementView2 {
        return view
    }

    @ActivityScope
    @Provides
    fun provideModel(model: ShowMovementModel): GiftModel3 {
        return model
    }
}
