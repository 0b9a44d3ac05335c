/*
 * Supplies an activity component with a new LocationAddressAdapter, the ReplyView2 from its
 * constructor, and SetLocationModel as AlbumApi, each built at most once per component.
 */
package app.di.factory

import app.mvp.contract.AlbumApi
import app.mvp.contract.ReplyView2
import com.jalverex.chat.mvp.model.SetLocationModel
import com.jalverex.chat.mvp.ui.adapter.LocationAddressAdapter
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class SetLocationModule(private val view: ReplyView2) {

    /**
     * Takes no arguments, so unlike adapters built from view.getActivity() it does not depend on
     * the activity.
     */
    @ActivityScope
    @Provides
    fun provideLocationAddressAdapter(): LocationAddressAdapter {
        return LocationAddressAdapter()
    }

    @ActivityScope
    @Provides
    fun provideView(): ReplyView2 {
        return view
    }

    @ActivityScope
    @Provides
    fun provideModel(model: SetLocationModel): AlbumApi {
        return model
    }
}
