/*
 * Binds FansVos entries to item_fan rows with the nickname, a follow-state button, the creation
 * time plus a fixed suffix, and the avatar with its frame. The three label strings come from the
 * constructor's context. Each bind restyles the button from isFansFlagSet.
 */
package com.jalverex.chat.mvp.ui.adapter

import android.content.Context
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.jalverex.chat.mvp.model.entry.FansVos
import com.jalverex.love.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.chat.upload.FragmentHelper

class MyFansAdapter(context: Context) : BaseSuperAdapter<FansVos, BaseViewHolder>(R.layout.item_fan) {

    /**
     * All three labels are read once when the adapter is built, so convert looks up no strings by
     * id.
     */
    private val attentionLabel = context.getString(R.string.my_fans_attention)
    private val followedLabel = context.getString(R.string.my_fans_followed)
    private val followedYouLabel = context.getString(R.string.followed_you)

    override fun convert(holder: BaseViewHolder, item: FansVos) {
        with(holder) {
            setText(R.id.tv_name, item.nickname)
                  .setText(R.id.tv_attention, if (item.isFansFlagSet()) followedLabel else attentionLabel)
                  .setTextColor(R.id.tv_attention, ContextCompat.getColor(context, if (item.isFansFlagSet()) R.color.cl_A420FF else R.color.cl_CCCCCC))
                  .setBackgroundResource(R.id.tv_attention, if (item.isFansFlagSet()) R.drawable.shape_a320ff_1dp_stoke_20dp_radius else R.drawable.shape_cccccc_1dp_stoke_20dp_radius)
                  .setText(R.id.tv_date, item.createTime + "  " + followedYouLabel)
            val avatar = getView<ImageView>(R.id.riv_header)
            val background = getView<ImageView>(R.id.iv_header_box)
            FragmentHelper.setHeaderImage(avatar, background, item.headPortrait, item.headFrame, true)
        }
    }
}
