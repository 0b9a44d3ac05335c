/*
 * Binds one notification row, and the message's type flags decide which views are shown. Like
 * messages show an image in place of the text content, audit messages show a detail arrow and no
 * picture, and fans messages show the operation view and no picture. Comment content is wrapped in
 * quotes, gift content is built by TextFormatter.buildTaggedText with the highlight color, and any
 * other content is set as plain text.
 */
package com.jalverex.chat.mvp.ui.adapter

import android.content.Context
import android.widget.ImageView
import androidx.core.content.ContextCompat
import app.image.ImageLoader
import app.chat.upload.TextFormatter
import com.jalverex.chat.database.table.NormalMessage
import com.jalverex.love.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MovementMessageAdapter(context: Context) : BaseSuperAdapter<NormalMessage, BaseViewHolder>(R.layout.item_movement_message) {
    /**
     * Resolved once from the context so each bind reuses the same color.
     */
    private val colorHighlight: Int = ContextCompat.getColor(context, R.color.cl_a320ff)
    override fun convert(helper: BaseViewHolder, item: NormalMessage) {
        helper.setText(R.id.tv_name, item.title)
                .setText(R.id.tv_date, TextFormatter.formatMonthDay(item.createTime))
                .setGone(R.id.tv_content, item.isMovementLikeMessage)
                .setGone(R.id.iv_content, !item.isMovementLikeMessage)
                .setGone(R.id.iv_detail, !item.isAuditMessage)
                .setGone(R.id.riv_picture, item.isAuditMessage || item.isFansMessage)
                .setGone(R.id.iv_play, !item.isVideo)
        ImageLoader.loadImage(helper.getView(R.id.riv_header), item.fromImg)
       // Audit and fans rows clear the picture so a recycled row does not keep an earlier image.
       if (item.isAuditMessage || item.isFansMessage) {
           helper.getView<ImageView>(R.id.riv_picture).setImageResource(0)
       }else{
           if (item.resource.isNullOrEmpty().not()) {
               ImageLoader.loadImage(helper.getView(R.id.riv_picture), item.resource)
           }else{
               // A fixed placeholder stands in when the message has no resource to load.
               helper.getView<ImageView>(R.id.riv_picture).setImageResource(R.mipmap.movement_message_have_not_image)
           }
       }
        with(helper){
            // Cleared on every bind; it is then shown only for fans messages.
            setText(R.id.tv_operation, "")
            setGone(R.id.tv_operation, !item.isFansMessage)

            when{
                item.isMovementCommentMessage -> {
                    setText(R.id.tv_content, "“" + item.content + "”" )
                }
                item.isMovementGiftMessage ->{
                    val fullText = item.content
                    setText(R.id.tv_content, TextFormatter.buildTaggedText(fullText, colorHighlight))
                }
                else ->{
                    setText(R.id.tv_content, item.content)
                }
            }
        }
    }
}
