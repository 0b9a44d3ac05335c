package com.jalverex.chat.mvp.ui.adapter

import android.view.View
import android.widget.TextView
import app.image.ImageLoader
import com.jalverex.chat.mvp.model.entry.Gift
import com.jalverex.love.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * **描述:** 热门礼物列表适配器.
 */
class GiftAdapter(private val showNumber: Boolean) :
    BaseSuperAdapter<Gift, BaseViewHolder>(R.layout.item_hot_gift) {

    /**
     * With showNumber, the price line shows "name xN". Without it, the line shows the price
     * followed by the heart coin unit.
     */
    override fun convert(holder: BaseViewHolder, item: Gift) {
        if (!item.giftImage.isNullOrEmpty()) {
            //有礼物图片
            ImageLoader.loadImage(holder.itemView.findViewById(R.id.gf_pic), item.giftImage)
            // The gf_notpic overlay is shown only when giftImage is null or empty.
            holder.itemView.findViewById<View>(R.id.gf_notpic).visibility = View.GONE
        } else {
            //无礼物图片
            holder.itemView.findViewById<View>(R.id.gf_notpic).visibility = View.VISIBLE
        }

        //魅力专属or财富专属数值标签
        holder.itemView.findViewById<View>(R.id.tv_flag).visibility =
            if (item.isDoubleHit || item.isWealthValueUnLock || item.isCharmValueUnLock) View.VISIBLE else View.GONE
        // Charm takes priority over wealth, and wealth over double hit, for both background and
        // text. Double hit shares the wealth background, and having none of the three clears the
        // background and text.
        holder.itemView.findViewById<View>(R.id.tv_flag).setBackgroundResource(
            if (item.isCharmValueUnLock) R.mipmap.charm_tag_bg else if (item.isWealthValueUnLock || item.isDoubleHit) R.mipmap.wealth_tag_bg else 0
        )
        (holder.itemView.findViewById<View>(R.id.tv_flag) as TextView).text =
            if (item.isCharmValueUnLock) context.getString(R.string.charm_exclusive) else if (item.isWealthValueUnLock) context.getString(
                R.string.wealth_exclusive
            ) else if (item.isDoubleHit) context.getString(R.string.double_send_exclusive) else ""
        (holder.itemView.findViewById<View>(R.id.gf_name) as TextView).text = item.giftName
        (holder.itemView.findViewById<View>(R.id.gf_price) as TextView).text =
            if (showNumber) "${item.giftName} x${item.number}" else "${item.giftPrice}${context.getString(R.string.heart_coin)}"
    }
}
