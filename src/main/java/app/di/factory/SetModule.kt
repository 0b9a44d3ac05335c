/*
 * Hands the activity graph the MakeFriendView it was built with and SetModel presented as
 * SettingsApi, one of each per activity component.
 */
package app.di.factory

import app.mvp.contract.MakeFriendView
import app.mvp.contract.SettingsApi
import com.jalverex.chat.mvp.model.SetModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class SetModule(private val view: MakeFriendView) {

    @ActivityScope
    @Provides
    fun provideView(): MakeFriendView {
        return view
    }

    @ActivityScope
    @Provides
    fun provideModel(model: SetModel): SettingsApi {
        return model
    }
}
