/*
 * Renders live-room chat messages in a multi-type list: NormalMessage.itemType picks the layout,
 * and convert fills text and gift messages, applying colorWhite to part of the string after the
 * sender name and showing an optional rank icon. Type -2 gets the hint layout but convert does not
 * touch it, so the layout's own content stays. Types 0 and 3002 share one text layout; only the
 * way the string is built and colored differs.
 */
package com.jalverex.chat.mvp.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.image.ImageLoader
import app.chat.upload.AppUtils
import app.chat.upload.TextFormatter
import com.jalverex.love.R.id
import com.jalverex.chat.database.table.NormalMessage
import com.jalverex.love.R
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class LiveMessageAdapter : BaseMultiItemQuickAdapter<NormalMessage, BaseViewHolder>() {

    init {
        addItemType(
            type = -2,
            layoutResId = R.layout.item_live_message_hint
        )
        addItemType(
            type = 0,
            layoutResId = R.layout.item_live_message_text
        )
        addItemType(
            type = 3002,
            layoutResId = R.layout.item_live_message_text
        )
    }

    override fun convert(holder: BaseViewHolder, item: NormalMessage) {
        // Type -2 and any other type fall through with no binding.
        when (item.itemType) {
            0 -> {
                convertTextMessage(holder, item)
            }
            3002 -> {
                convertGiftMessage(holder, item)
            }
        }

    }

    private fun convertGiftMessage(
        holder: BaseViewHolder,
        message: NormalMessage
    ) {
        // The placeholders "1", "2" and "3" stand for sender, gift name and gift count
        var msg = context.getString(R.string.send_you_gift_count)
        // One pass over the placeholders, so text already inserted is never replaced again.
        msg = msg.replace(Regex("[123]")) { when (it.value) { "1" -> message.fromName; "2" -> message.giftName; else -> message.giftCount } }
        val hintColor = ContextCompat.getColor(context, R.color.colorWhite)
        // Length of the colored text after the sender name depends on the locale
        val changeLength = if (AppUtils.isEnglishLocale(context)) 13 else 5
        holder.itemView.findViewById<TextView>(id.tvContent).run {
            text = TextFormatter
                .setForegroundColorRange(
                    msg,
                    message.fromName.length,
                    message.fromName.length + changeLength,
                    hintColor
                )
        }


        val ivRank = holder.itemView.findViewById<ImageView>(id.ivRank)
        // A null or empty rank hides the icon; any other value is loaded as the image.
        if (message.rank == null || message.rank.isEmpty()) {
            holder.setGone(R.id.ivRank, true)
        } else {
            holder.setGone(R.id.ivRank, false)
            ImageLoader
                .loadImage(ivRank, message.rank)
        }
    }

    private fun convertTextMessage(
        holder: BaseViewHolder,
        message: NormalMessage
    ) {
        // Example: fromName "Ann" and content "hi" give "Ann: hi"; coloring starts at index 4, the
        // space after the colon, so the name and colon keep the default color.
        var msgContent = "${message.fromName}: ${message.content}"
        val hintColor = ContextCompat.getColor(context, R.color.colorWhite)
        holder.itemView.findViewById<TextView>(id.tvContent).run {
            text = TextFormatter
                .setColorFrom(
                    msgContent,
                    message.fromName.length + 1,
                    hintColor
                )
        }

        // Same rank handling as gift messages.
        val ivRank = holder.itemView.findViewById<ImageView>(id.ivRank)
        if (message.rank == null || message.rank.isEmpty()) {
            holder.setGone(R.id.ivRank, true)
        } else {
            holder.setGone(R.id.ivRank, false)
            ImageLoader
                .loadImage(ivRank, message.rank)
        }
    }


}
