/*
 * Binds NormalMessage rows with a month-and-day date, the title and the content. Promotional
 * messages are drawn in cl_666666 and other messages in cl_333333.
 */
package com.jalverex.chat.mvp.ui.adapter

import androidx.core.content.ContextCompat
import app.chat.upload.TextFormatter
import com.jalverex.chat.database.table.NormalMessage
import com.jalverex.love.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class TextMessageAdapter :
    BaseSuperAdapter<NormalMessage, BaseViewHolder>(R.layout.item_text_message) {
    override fun convert(holder: BaseViewHolder, item: NormalMessage) {
        // Both colour checks are written in opposite order but give the same result. A promotional
        // message gets cl_666666 for both name and detail, and any other message gets cl_333333
        // for both.
        holder
            .setText(R.id.tv_date, TextFormatter.formatMonthDay(item.createTime))
            .setTextColor(
                R.id.tv_name,
                ContextCompat.getColor(
                    context,
                    if (item.isPromotionsMessage) R.color.cl_666666 else R.color.cl_333333
                )
            )
            .setTextColor(
                R.id.tv_detail,
                ContextCompat.getColor(
                    context,
                    if (!item.isPromotionsMessage) R.color.cl_333333 else R.color.cl_666666
                )
            )
            .setText( R.id.tv_name, item.title)
            .setText( R.id.tv_detail, item.content)
    }
}
