package com.jalverex.chat.mvp.ui.adapter

import android.content.Context
import android.widget.ImageView
import app.image.ImageLoader
import app.chat.upload.MediaStorage
import app.chat.upload.FragmentHelper
import com.jalverex.chat.mvp.model.entry.Movement
import com.jalverex.love.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * @apiNote 动态视频列表适配器
 */
class MovementVideoTextAdapter2(context: Context, private val showUserInfo: Boolean) : BaseSuperAdapter<Movement, BaseViewHolder>(R.layout.item_movement_video_text2) {

    private val approvedText: String
    private val rejectedText: String
    private val pendingText: String
    private val uploadingText: String

    init {
        approvedText = context.getString(R.string.approval_success)
        rejectedText = context.getString(R.string.approval_fail)
        pendingText = context.getString(R.string.approval_in)
        uploadingText = context.getString(R.string.uploading)
    }

    override fun convert(helper: BaseViewHolder, item: Movement) {
        item.trendsAppendixList.let { list ->
            if (list.isNullOrEmpty()) {
                helper.getView<ImageView>(R.id.iv_picture).setImageResource(0)
            } else {
                val target = helper.getView<ImageView>(R.id.iv_picture)
                // A video already stored locally for this key is used as the image source.
                // Otherwise the remote key is loaded.
                val file = MediaStorage.getVideoFileForUrl(helper.itemView.context, list[0].appendixKey)
                if (file.exists())
                    ImageLoader.loadImage(target, file.absolutePath, 5)
                else
                    ImageLoader.loadImage(target, list[0].appendixKey, 5)
            }
        }
        item.publishDate.let { dateTime ->
            val collection = dateTime?.split("-")
            if (!collection.isNullOrEmpty())
                // Hyphens become slashes, e.g. "yyyy-MM-dd" shows as "yyyy/MM/dd".
                helper.setText(R.id.tv_date, item.publishDate!!.replace("-", "/"))
        }
        // Approved posts show the content block and hide the status block. All other posts show
        // the reverse. The failure icon appears only for failed posts.
        helper.setGone(R.id.cl_content, item.approvalSuccess().not())
        helper.setGone(R.id.cl_status, item.approvalSuccess())
        helper.setGone(R.id.iv_approval_status, item.approvalFail().not())
        // Order matters: a post that is not yet effective reads as uploading whatever its approval
        // state. Approved effective posts get empty text.
        helper.setText(R.id.tv_approval_status,
            if (!item.isEffective) uploadingText
            else if (item.approvalFail()) rejectedText
            else if (item.approvalIn()) pendingText
            else ""
        )

        helper.setText(R.id.tv_content, item.content)
        helper.setText(R.id.tv_comment_num, item.commentCount.toString())
        helper.setImageResource(R.id.iv_like, if (item.fabulous) R.mipmap.icon_like else R.mipmap.movement_un_like)
        helper.setText(R.id.tv_like_num, item.fabulousCount.toString())

        // showUserInfo is fixed per adapter, so the whole user block is either always shown or
        // always hidden.
        if (!showUserInfo)
            helper.setGone(R.id.cl_user, true)
        else {
            helper.setGone(R.id.cl_user, false)
            item.trendsUserView.let { user ->
                if (user == null) {
                    helper.setImageResource(R.id.riv_header, 0)
                    helper.setImageResource(R.id.iv_header_box, 0)
                    helper.setText(R.id.tv_name, "")
                } else {
                    FragmentHelper.setHeaderImage(
                        helper.getView<ImageView>(R.id.riv_header),
                        helper.getView<ImageView>(R.id.iv_header_box),
                        user.headPortrait, user.headFrame, user.isMan
                    )
                    helper.setText(R.id.tv_name, user.nickName)
                }
            }
        }
        // The live badge shows only while item.inLiving() is true.
        helper.setGone(R.id.iv_live_broadcast, item.inLiving().not())
    }
}
