/*
 * Binds one reply row inside a comment's nested list: avatar with frame, nickname, an optional
 * relationship tag, plain-text content, like icon and count, and reply date, with missing strings
 * shown as empty.
 */
package com.jalverex.chat.mvp.ui.adapter

import app.chat.upload.FragmentHelper
import com.jalverex.chat.mvp.model.entry.ReplyView
import com.jalverex.love.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MovementCommentReplyAdapter : BaseSuperAdapter<ReplyView, BaseViewHolder>(R.layout.item_movement_comment_replay) {

    override fun convert(helper: BaseViewHolder, item: ReplyView) {
        FragmentHelper.setHeaderImage(helper.getView(R.id.riv_header), helper.getView(R.id.iv_header_box), item.replyUserView.headPortrait, item.replyUserView.headFrame, true)
        helper.setText(R.id.tv_name, item.replyUserView.nickName ?: "")
        helper.setText(R.id.tv_flag, item.relationship ?: "")
        // The tag is hidden when relationship is null or empty, and its background follows the
        // same literal comparison used for parent comments.
        helper.setGone(R.id.tv_flag, item.relationship.isNullOrEmpty())
        helper.setBackgroundResource(R.id.tv_flag, if (item.relationship == "作者") R.drawable.shape_a320ff_bg_20dp_radius else R.drawable.shape_f9f9fc_bg_10dp_radius)
        helper.setText(R.id.tv_content, item.content ?: "")
        // Only the liked flag chooses between the two icons; the count is shown as is.
        helper.setImageResource(R.id.iv_like, if (item.fabulous) R.mipmap.icon_like else R.mipmap.movement_grey_like)
        helper.setText(R.id.tv_like_count, "${item.fabulousCount}")
        helper.setText(R.id.tv_date, item.replyDate ?: "")
    }
}
