/*
 * Renders banner messages for the top of a live room from NormalMessage rows, dispatching on item
 * type: 5001 goes to bindRankMessage and 3002 to bindGiftMessage, and both use the same gift
 * layout. The two binders write the same views: avatar, side image, message text and background.
 * Holders recycled between the two types therefore show no leftover values, apart from tvName,
 * which the gift branch shows and the rank branch hides.
 */
package com.jalverex.chat.mvp.ui.adapter

import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.jalverex.love.R.id
import com.jalverex.chat.database.table.NormalMessage
import com.jalverex.love.R
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView

import app.image.ImageLoader

class LiveTopMessageAdapter: BaseMultiItemQuickAdapter<NormalMessage, BaseViewHolder>(null) {
    // 5001: 等级消息, 3002: 礼物消息
    init {
        addItemType(5001, R.layout.item_live_message_gift)
        addItemType(3002, R.layout.item_live_message_gift)
    }

    override fun convert(holder: BaseViewHolder, item: NormalMessage) {
        when(item.itemType) {
            5001 -> bindRankMessage(holder, item)
            3002 -> bindGiftMessage(holder, item)
        }
    }

    // 送出礼物 (送出)
    fun bindGiftMessage(holder: BaseViewHolder, message: NormalMessage) {
        holder.itemView.findViewById<RoundedImageView>(id.ivIcon).let { ImageLoader.loadImage(it, message.fromImg) }
        // The message line is the localized send3 prefix followed directly by giftName with no
        // separator, so a gift named "Rose" reads as the prefix immediately followed by "Rose".
        val s = context.getString(R.string.send3)
        holder.setGone(R.id.tvName, false)
            .setText(R.id.tvName, message.title)
            .setText(R.id.tvMessage, s + message.giftName)
        holder.itemView.findViewById<ConstraintLayout>(id.clRoot).setBackgroundResource(R.drawable.shape_bg_80000000_000000_r21)
        // In gift rows ivGift shows the gift's resource image.
        holder.itemView.findViewById<ImageView>(id.ivGift).let { ImageLoader.loadImage(it, message.resource) }
    }

    // 等级消息
    fun bindRankMessage(holder: BaseViewHolder, message: NormalMessage) {
        holder.itemView.findViewById<RoundedImageView>(id.ivIcon).let { ImageLoader.loadImage(it, message.fromImg) }
        // In rank rows the same ivGift view shows the rank image instead of a gift.
        holder.itemView.findViewById<ImageView>(id.ivGift).let { ImageLoader.loadImage(it, message.rank) }
        // The sender name moves out of the hidden tvName and into the message line, so fromName
        // "X" with content "reached level 5" reads "X reached level 5".
        holder.setGone(R.id.tvName, true).setText(R.id.tvMessage, message.fromName + " " + message.content)
        holder.itemView.findViewById<ConstraintLayout>(id.clRoot).setBackgroundResource(R.drawable.shape_bg_fa36e5_930ef0_r21)
    }
}
