/*
 * Provides activity-scoped Dagger bindings for an address search list: an adapter that shows each
 * LocationAddress's title, detail and distance, the LiveRoomView passed in, and
 * SearAddressListModel bound as HistoryModel.
 */
package com.jalverex.chat.di.module

import app.mvp.contract.HistoryModel
import app.mvp.contract.LiveRoomView
import com.jalverex.chat.mvp.model.SearAddressListModel
import com.jalverex.chat.mvp.model.entry.LocationAddress
import com.jalverex.chat.mvp.ui.adapter.BaseSuperAdapter
import com.jalverex.love.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class SearAddressListModule(private val view: LiveRoomView) {

    @ActivityScope
    @Provides
    fun provideAdapter(): BaseSuperAdapter<LocationAddress, BaseViewHolder> {
        return object : BaseSuperAdapter<LocationAddress, BaseViewHolder>(R.layout.item_search_address) {
            override fun convert(helper: BaseViewHolder, item: LocationAddress) {
                helper.setText(R.id.tvAddressName, item.title)
                    .setText(R.id.tvAddress, item.detail)
                    .setText(R.id.tvDistance, item.distance)
            }
        }
    }

    @ActivityScope
    @Provides
    fun provideView(): LiveRoomView = view

    /**
     * Dagger supplies the SearAddressListModel and hands it out under the HistoryModel interface,
     * one instance per activity-scoped component.
     */
    @ActivityScope
    @Provides
    fun provideModel(model: SearAddressListModel): HistoryModel = model
}
