package com.jalverex.chat.mvp.ui.adapter

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.user.UserPrefs
import app.chat.upload.TextFormatter
import app.chat.upload.FragmentHelper
import cn.jzvd.JzvdStd
import cn.jzvd.customjzvd.MyJzvdStd
import com.jalverex.love.R.id
import com.jalverex.chat.mvp.model.entry.Movement
import com.jalverex.love.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import app.common.util.VideoPlayHelper

/**
 * @apiNote 动态是视频列表适配器
 */
class MovementVideoTextAdapter(context: Context) : BaseSuperAdapter<Movement, BaseViewHolder>(R.layout.item_movement_video_text) {

    private val userId: String
    /**
     * -1 means no row is expanded. At most one row position is tracked.
     */
    private var expandedPosition = -1

    private val expandColor: Int
    private val expandText: String

    init {
        // Throws if UserPrefs holds no user id.
        userId = UserPrefs(context).userId!!
        expandColor = ContextCompat.getColor(context, R.color.cl_CCCCCC)
        expandText = context.getString(R.string.expansion)
    }

    override fun convert(helper: BaseViewHolder, item: Movement) {
        item.trendsUserView.let { user ->
            if (user == null) {
                // Clears header, name, store badge and follow icon so a recycled row shows nothing
                // from the previous author.
                helper.itemView.findViewById<RoundedImageView>(id.riv_header).setImageResource(0)
                helper.itemView.findViewById<ImageView>(id.iv_header_box).setImageResource(0)
                helper.itemView.findViewById<TextView>(id.tv_name).visibility = View.GONE
                helper.itemView.findViewById<LinearLayout>(id.ll_store).visibility = View.GONE
                helper.itemView.findViewById<ImageView>(id.iv_follow).setImageResource(0)
            } else {
                FragmentHelper.setHeaderImage(
                    helper.itemView.findViewById<RoundedImageView>(id.riv_header),
                    helper.itemView.findViewById<ImageView>(id.iv_header_box),
                    user.headPortrait, user.headFrame, user.isMan)
                helper.itemView.findViewById<TextView>(id.tv_name).visibility = View.VISIBLE
                helper.itemView.findViewById<TextView>(id.tv_name).text = "@" + user.nickName
                helper.itemView.findViewById<LinearLayout>(id.ll_store).visibility =
                    if (user.isOpenStore) View.VISIBLE else View.GONE
                helper.itemView.findViewById<ImageView>(id.iv_follow).setImageResource(
                    if (user.hadFollowed()) R.mipmap.icon_followed else R.mipmap.icon_un_followed)
            }
        }
        // Only the first attachment is given to the player.
        item.trendsAppendixList.let { list ->
            if (list.isNullOrEmpty()) {
                helper.itemView.findViewById<MyJzvdStd>(id.jz_player).posterImageView?.setImageResource(0)
                helper.itemView.findViewById<MyJzvdStd>(id.jz_player).G0(false)
            } else {
                VideoPlayHelper.playVideo(context, helper.itemView.findViewById<MyJzvdStd>(id.jz_player), list[0].appendixKey)
                helper.itemView.findViewById<MyJzvdStd>(id.jz_player).G0(true)
            }
        }
        helper.itemView.findViewById<TextView>(id.tv_location).text = item.detailAddress ?: ""
        helper.itemView.findViewById<LinearLayout>(id.ll_location).visibility =
            if (item.detailAddress.isNullOrEmpty()) View.GONE else View.VISIBLE
        val content = item.content?:""
        if (content.isEmpty()) {
            helper.itemView.findViewById<TextView>(id.tv_content).visibility = View.GONE
        } else {
            // On rebind the expanded row keeps cl_content hidden, so scrolling it back into view
            // doesn't collapse it.
            helper.itemView.findViewById<ConstraintLayout>(id.cl_content).visibility =
                if (helper.layoutPosition == expandedPosition) View.GONE else View.VISIBLE
            helper.itemView.findViewById<TextView>(id.tv_content).visibility = View.VISIBLE
            // Tapping the expand label runs the lambda below.
            val span = TextFormatter.ellipsizeWithLabel(
                content, 31, expandText, expandColor, {
                    // notifyItemChanged only schedules the rebind. By the time it runs,
                    // expandedPosition already points at the new row, so the old row shows
                    // cl_content again and only one row stays expanded.
                    if (expandedPosition != -1)
                        notifyItemChanged(expandedPosition)
                    expandedPosition = helper.layoutPosition
                    helper.itemView.findViewById<ConstraintLayout>(id.cl_content).visibility = View.GONE
                    // Forwards the tap as a child click on tv_content so the host's item-child
                    // listener learns which row expanded.
                    getOnItemChildClickListener()?.onItemChildClick(this, helper.itemView.findViewById(id.tv_content), helper.layoutPosition)
                }, false)
            helper.itemView.findViewById<TextView>(id.tv_content).text = span
            // Without LinkMovementMethod the clickable label in the span would not receive taps.
            helper.itemView.findViewById<TextView>(id.tv_content).movementMethod = LinkMovementMethod.getInstance()
        }
        // The follow button is hidden on the viewer's own posts.
        helper.itemView.findViewById<ImageView>(id.iv_follow).visibility = if (userId == item.userId) View.GONE else View.VISIBLE
        helper.itemView.findViewById<ImageView>(id.iv_like).setImageResource(if (item.fabulous) R.mipmap.like_big else R.mipmap.un_like_big)
        helper.itemView.findViewById<TextView>(id.tv_like_count).text = TextFormatter.formatWanWithUnit(item.fabulousCount.toString(), 1, "w")
        helper.itemView.findViewById<TextView>(id.tv_comment_count).text = TextFormatter.formatWanWithUnit(item.commentCount.toString(), 1, "w")
        // A null gift amount is passed as an empty string.
        helper.itemView.findViewById<TextView>(id.tv_gift_count).text = TextFormatter.formatWanWithUnit(item.giftAmount?:"", 1, "w")
    }

    /**
     * getViewByPosition gives null when the row is off screen. Then only the index is reset, and
     * the row shows cl_content again on its next bind.
     */
    fun collapseExpanded() {
        val oldView = getViewByPosition(expandedPosition, R.id.cl_content)
        oldView?.visibility = View.VISIBLE
        expandedPosition = -1
    }

    /**
     * Cancels and releases the player when its row leaves the window, so a detached row's video
     * doesn't keep running.
     */
    override fun onViewDetachedFromWindow(helper: BaseViewHolder) {
        super.onViewDetachedFromWindow(helper)
        helper.getViewOrNull<JzvdStd>(R.id.jz_player)?.let {
            VideoPlayHelper.cancelAndRelease(it)
        }
    }
}
