/*
 * Dagger module for a fragment-scoped component: the StoryView passed in is returned unchanged,
 * and FillInEnterpriseInformationModel, created by Dagger, is exposed through the LiveRoomService
 * interface.
 */
package app.di.factory

import app.mvp.contract.LiveRoomService
import app.mvp.contract.StoryView
import com.jalverex.chat.mvp.model.FillInEnterpriseInformationModel
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class FillInEnterpriseInformationModule(val view: StoryView) {
    @FragmentScope
    @Provides
    fun provideView(): StoryView {
        return view
    }

    @FragmentScope
    @Provides
    fun provideModel(model: FillInEnterpriseInformationModel): LiveRoomService {
        return model
    }
}
