/*
 * Dagger module for an activity-scoped component providing the ShipmentView, ShipmentsModel bound
 * as ShipmentModel, and a PictureVideoDeleteAdapter.
 */
package app.di.factory

import app.mvp.contract.ShipmentModel
import app.mvp.contract.ShipmentView
import com.jalverex.chat.mvp.model.ShipmentsModel
import com.jalverex.chat.mvp.ui.adapter.PictureVideoDeleteAdapter
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class ShipmentsModule(val view: ShipmentView) {
    @ActivityScope
    @Provides
    fun provideView(): ShipmentView {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideModel(model: ShipmentsModel): ShipmentModel {
        return model
    }

    @ActivityScope
    @Provides
    fun provideAdapter(): PictureVideoDeleteAdapter {
        // Created through the createSingleSelect factory with the argument 3 rather than a
        // constructor, and scoped to one instance per component.
        return PictureVideoDeleteAdapter.createSingleSelect(3)
    }
}
