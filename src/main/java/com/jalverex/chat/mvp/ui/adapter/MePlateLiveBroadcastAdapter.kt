/*
 * Binds each live broadcast entry. It loads the cover and host header images through ImageLoader,
 * then sets nickname, title and audience count as text.
 */
package com.jalverex.chat.mvp.ui.adapter

import com.jalverex.chat.mvp.model.entry.MePlateLiveBroadcast
import com.jalverex.love.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import app.image.ImageLoader

/**
 * 直播
 */
class MePlateLiveBroadcastAdapter :
    BaseSuperAdapter<MePlateLiveBroadcast, BaseViewHolder>(R.layout.item_me_plate_live_broadcast_item) {

    override fun convert(holder: BaseViewHolder, item: MePlateLiveBroadcast) {
        ImageLoader.loadImage(holder.getView(R.id.riv_picture), item.cover)
        ImageLoader.loadImage(holder.getView(R.id.riv_header), item.headPortrait)
        holder.setText(R.id.tv_name, item.nickname)
        holder.setText(R.id.tv_detail, item.title)
        // peopleNumber is passed straight to setText as the audience count shown on the card.
        holder.setText(R.id.tv_audience_num, item.peopleNumber)
    }

}
