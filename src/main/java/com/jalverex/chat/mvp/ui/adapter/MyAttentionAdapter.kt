/*
 * Binds FansVos entries to item_attention rows, one call to convert per row. Each row gets the
 * nickname, a follow-action label chosen from isAttention, and the creation time followed by a
 * fixed suffix. The avatar and its frame are drawn through FragmentHelper. The action label always
 * keeps the same grey colour and outline whatever its text.
 */
package com.jalverex.chat.mvp.ui.adapter

import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.jalverex.chat.mvp.model.entry.FansVos
import com.jalverex.love.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.chat.upload.FragmentHelper

class MyAttentionAdapter : BaseSuperAdapter<FansVos, BaseViewHolder>(R.layout.item_attention) {

    override fun convert(holder: BaseViewHolder, item: FansVos) {
        with(holder) {
            setText(R.id.tv_name, item.nickname)
                  .setText(R.id.tv_attention, context.getString(getAttentionRes(item)))
                  .setTextColor(R.id.tv_attention, ContextCompat.getColor(context, R.color.cl_CCCCCC))
                  .setBackgroundResource(R.id.tv_attention, R.drawable.shape_cccccc_1dp_stoke_20dp_radius)
                  .setText(R.id.tv_date, item.createTime + "  " + context.getString(R.string.followed_ta))
            val avatar = getView<ImageView>(R.id.riv_header)
            val background = getView<ImageView>(R.id.iv_header_box)
            FragmentHelper.setHeaderImage(avatar, background, item.headPortrait, item.headFrame, true)
        }
    }

    /**
     * A true isAttention gives the cancel string and false gives the attention string. The id is
     * turned into text through the holder's context on each bind.
     */
    private fun getAttentionRes(vos: FansVos) = if (vos.isAttention) R.string.attention_cancel else R.string.my_fans_attention
}
