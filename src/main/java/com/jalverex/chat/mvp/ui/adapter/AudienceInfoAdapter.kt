package com.jalverex.chat.mvp.ui.adapter

import android.content.Context
import android.widget.ImageView
import androidx.core.content.ContextCompat
import app.user.UserPrefs
import app.image.ImageLoader
import app.chat.upload.TextFormatter
import app.chat.upload.FragmentHelper
import com.jalverex.chat.mvp.model.entry.AudienceInfo
import com.jalverex.love.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class AudienceInfoAdapter(context: Context) :
    BaseSuperAdapter<AudienceInfo, BaseViewHolder>(R.layout.item_audience_info) {

    /**
     * Read once when the adapter is created; a later change of user id is not seen.
     */
    private val selfUserId: String = UserPrefs(context).userId ?: ""
    private val firstRankColor: Int = ContextCompat.getColor(context, R.color.cl_FF7620)
    private val secondRankColor: Int = ContextCompat.getColor(context, R.color.cl_F61171)
    private val thirdRankColor: Int = ContextCompat.getColor(context, R.color.cl_FFA524)
    private val otherRankColor: Int = ContextCompat.getColor(context, R.color.cl_999999)

    override fun convert(helper: BaseViewHolder, item: AudienceInfo) {
        // Rank comes from list position (first row is 1), so items must already be in ranking
        // order.
        val rank = helper.layoutPosition + 1
        helper.setTextColor(R.id.tv_ranking, when (rank) {
            1 -> firstRankColor
            2 -> secondRankColor
            3 -> thirdRankColor
            else -> otherRankColor
        })
        // Anything above 99 collapses, e.g. rank 120 shows "99+".
        helper.setText(R.id.tv_ranking, if (rank > 99) "99+" else rank.toString())
        FragmentHelper.setHeaderImage(helper.getView<ImageView>(R.id.riv_header),
            helper.getView<ImageView>(R.id.iv_header_box),
            item.headPortrait, item.headFrame,true)
        val title = helper.getView<ImageView>(R.id.iv_title)
        if (item.rank.isNullOrEmpty()) {
            // Resource 0 clears the image so a recycled row does not keep the previous title.
            title.setImageResource(0)
        } else {
            ImageLoader.loadImage(title, item.rank)
        }
        // Hidden both for users already followed and for the current user.
        helper.setGone(R.id.iv_follow,item.isFollowed || item.userId == selfUserId)
        helper.setText(R.id.tv_name, item.nickname)
        helper.setText(R.id.tv_count, TextFormatter.formatWanWithUnit(item.recipientArrivalPrice, 0, "W"))
    }
}
