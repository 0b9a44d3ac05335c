/*
 * Dagger module for an activity-scoped graph. It exposes the StoreFollowView from the constructor
 * and binds MovementDetailModel wherever a StoreFollowModel is injected.
 */
package app.di.factory

import app.mvp.contract.StoreFollowModel
import app.mvp.contract.StoreFollowView
import com.jalverex.chat.mvp.model.MovementDetailModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class MovementDetailModule(private val view: StoreFollowView) {

    @ActivityScope
    @Provides
    fun getView(): StoreFollowView {
        return view
    }

    @ActivityScope
    @Provides
    fun provideModel(model: MovementDetailModel): StoreFollowModel {
        return model
    }


}
