package com.jalverex.chat.mvp.ui.adapter

import android.content.Context
import android.widget.ImageView
import app.image.ImageLoader
import app.chat.upload.FragmentHelper
import com.jalverex.chat.mvp.model.entry.Friend
import com.jalverex.love.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * **描述:** 好友列表适配器.
 */
class FriendAdapter(context: Context) : BaseSuperAdapter<Friend, BaseViewHolder>(R.layout.item_friend) {

    /**
     * Read once when the adapter is built, so later locale changes do not reach existing adapters.
     */
    private val acquaintanceDaysFormat: String = context.getString(R.string.acquaintance_for_days)

    override fun convert(holder: BaseViewHolder, item: Friend) {
        val picture: ImageView = holder.getView(R.id.riv_header)
        val boxPicture: ImageView = holder.getView(R.id.iv_header_box)
        FragmentHelper.setHeaderImage(
            picture,
            boxPicture,
            item.headPortrait,
            item.headFrame,
            item.isMan()
        )
        holder.setText(R.id.tv_name, item.nickName)
        // Every "0" in the string resource is replaced by acquaintanceDays, so the resource must
        // contain 0 only where the day count belongs.
        holder.setText(R.id.tv_detail, acquaintanceDaysFormat.replace("0", item.acquaintanceDays))
        val ivTitle: ImageView = holder.getView(R.id.iv_title)
        // A null or empty rank clears the title image, so a recycled row does not keep the
        // previous friend's badge.
        if (item.rank.isNullOrEmpty()) {
            ivTitle.setImageResource(0)
        } else {
            ImageLoader.loadImage(ivTitle, item.rank)
        }
    }
}
