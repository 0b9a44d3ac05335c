package com.jalverex.chat.mvp.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.image.ImageLoader
import app.chat.upload.TextFormatter
import app.chat.upload.FragmentHelper
import com.jalverex.love.R.id
import com.jalverex.chat.mvp.model.entry.LiveBroadcast
import com.jalverex.love.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView

/**
 * The constructor is private, so displayMode only ever comes from Factory and is always 1 to 4.
 */
class LiveBroadcastAdapter private constructor(val displayMode: Int) :
    BaseSuperAdapter<LiveBroadcast, BaseViewHolder>(R.layout.item_live) {

    override fun convert(holder: BaseViewHolder, item: LiveBroadcast) {
        // A null cover is passed as an empty string.
        ImageLoader
            .loadImage(holder.itemView.findViewById<ImageView>(id.iv_picture), item.cover ?: "", 5, R.mipmap.live_broadcast_item_bg)
        holder.itemView.findViewById<TextView>(id.tv_distance).run {
            // The distance is only shown in display mode 2
            visibility = if(displayMode == 2){
                View.VISIBLE
            }else{
                View.GONE
            }
            // The text is set even when the view is hidden. For example, a distance of "3.2" reads
            // "3.2Km".
            text = item.distance + "Km"
        }
        FragmentHelper
            .setHeaderImage(
                holder.itemView.findViewById<RoundedImageView>(id.riv_header),
                holder.itemView.findViewById<ImageView>(id.iv_header_box),
                item.headPortrait,
                item.headFrame,
                true)
        holder.itemView.findViewById<TextView>(id.tv_name).run {
            text = item.nickname
        }
        holder.itemView.findViewById<ImageView>(id.iv_recommend).run {
            // Anything but true hides the badge. INVISIBLE keeps its space, so the row layout does
            // not shift.
            visibility = when (item.isRecommend) {
                true -> View.VISIBLE
                else -> View.INVISIBLE
            }
        }
        holder.itemView.findViewById<TextView>(id.tv_introduction).run {
            text = item.title
        }
        holder.itemView.findViewById<TextView>(id.tv_audience_num).run {
            // A null audience count is passed as an empty string.
            text = TextFormatter
                .formatWan(
                    item.peopleNumber ?: "",
                    1
                )
        }
    }

    companion object Factory {
        fun createStyle1() = create(1)

        fun createStyle2() = create(2)

        fun createStyle3() = create(3)

        fun createStyle4() = create(4)

        private fun create(displayMode: Int) = LiveBroadcastAdapter(displayMode)
    }
}
