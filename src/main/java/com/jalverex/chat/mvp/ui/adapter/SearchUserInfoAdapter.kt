package com.jalverex.chat.mvp.ui.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.chat.upload.FragmentHelper
import com.jalverex.love.R.id.iv_header_box
import com.jalverex.love.R.id.riv_header
import com.jalverex.love.R.id.tv_detail
import com.jalverex.love.R.id.tv_name
import com.jalverex.love.R.id.tv_operation
import com.jalverex.chat.mvp.model.entry.SearchUser
import com.jalverex.love.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView

class SearchUserInfoAdapter	(context: Context) : BaseSuperAdapter<SearchUser, BaseViewHolder>(R.layout.item_search_user_info){

    /**
     * Labels and colours are looked up once here, not on every bind.
     */
    private val applyFriendText = context.getString(R.string.apply_friend)
    private val waitConfirmText = context.getString(R.string.wait_confirm)
    private val toChatText = context.getString(R.string.to_chat)
    private val applyTextColor = ContextCompat.getColor(context, R.color.colorWhite)
    private val waitTextColor = ContextCompat.getColor(context, R.color.cl_333333)
    private val chatTextColor = ContextCompat.getColor(context, R.color.cl_a420ff)

    override fun convert(holder: BaseViewHolder, item: SearchUser) {
        FragmentHelper.setHeaderImage(
            holder.itemView.findViewById<RoundedImageView>(riv_header),
            holder.itemView.findViewById<ImageView>(iv_header_box),
            item.headPortrait,
            item.headFrame,
            item.isMan
        )

        // A null nickname shows as empty text.
        holder.itemView.findViewById<TextView>(tv_name).text = item.nickname ?: ""
        holder.itemView.findViewById<TextView>(tv_detail).text = "SID：${item.sid}"
        // isFriend is checked first, so a friend shows the chat button even if isWaitConfirm is
        // also true. Each branch sets text, colour and background together; rows are recycled, so
        // a branch that skipped one would keep the previous row's style.
        if (item.isFriend) {
            holder.itemView.findViewById<TextView>(tv_operation).text = toChatText
            holder.itemView.findViewById<TextView>(tv_operation).setTextColor(chatTextColor)
            holder.itemView.findViewById<TextView>(tv_operation).setBackgroundResource(R.drawable.shape_950ef0_1dp_stroke_30dp_radius)
        } else if (item.isWaitConfirm) {
            holder.itemView.findViewById<TextView>(tv_operation).text = waitConfirmText
            holder.itemView.findViewById<TextView>(tv_operation).setTextColor(waitTextColor)
            holder.itemView.findViewById<TextView>(tv_operation).setBackgroundResource(R.drawable.shape_dcdcdc_bg_25dp_radius)
        } else {
            holder.itemView.findViewById<TextView>(tv_operation).text = applyFriendText
            holder.itemView.findViewById<TextView>(tv_operation).setTextColor(applyTextColor)
            holder.itemView.findViewById<TextView>(tv_operation).setBackgroundResource(R.drawable.shape_f611dd_a320ff_bg_25dp_radius)
        }
    }
}
