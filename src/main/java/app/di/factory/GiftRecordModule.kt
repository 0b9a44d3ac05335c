package app.di.factory

import app.mvp.contract.GiftRecordApi
import app.mvp.contract.ProfileView2
import com.jalverex.chat.mvp.model.GiftRecordModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class GiftRecordModule(private val view: ProfileView2) {

    @ActivityScope
    @Provides
    fun provideView(): ProfileView2 {
        return view
    }

    /**
     * GiftRecordApi is served by GiftRecordModel, shared within one activity component.
     */
    @ActivityScope
    @Provides
    fun provideModel(model: GiftRecordModel): GiftRecordApi {
        return model
    }
}
