/*
 * Binds Header entries into rows of an avatar list: each row loads the image by headPortraitKey,
 * shows the name, and then picks one of four states for the tv_state badge and the tv_notice price
 * line. The label and affix fields are read at bind time, so the caller must assign them before
 * rows are shown or refresh the list after changing them. The branches are checked in order, so a
 * default item shows the default badge even when it is also owned.
 */
package com.jalverex.chat.mvp.ui.adapter

import android.graphics.Color
import android.widget.ImageView
import androidx.core.content.ContextCompat
import app.image.ImageLoader
import com.jalverex.chat.mvp.model.entry.Header
import com.jalverex.love.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class HeaderAdapter protected constructor() : BaseSuperAdapter<Header, BaseViewHolder>(0, null) {

    /**
     * Badge and price texts supplied by the owner; each starts null and nothing in this class
     * assigns them.
     */
    var ownedLabel: String? = null
    var defaultLabel: String? = null
    var usefulLabel: String? = null
    var coinPrefix: String? = null
    var convertPrefix: String? = null
    var coinSuffix: String? = null
    var unlockSuffix: String? = null

    override fun convert(holder: BaseViewHolder, item: Header) {
        val riv = holder.getView<ImageView>(R.id.riv_box)
        ImageLoader.loadImage(riv, item.headPortraitKey)
        holder.setText(R.id.tv_name, item.headPortraitName)
        // Every branch sets the visibility of both tv_state and tv_notice, because a recycled
        // holder keeps whatever the previous item left there.
        when {
            "1" == item.defaultFlag -> {
                holder.setText(R.id.tv_state, defaultLabel)
                holder.setTextColor(
                    R.id.tv_state,
                    ContextCompat.getColor(
                        holder.itemView.context,
                        R.color.cl_a320ff
                    )
                )
                holder.setBackgroundResource(
                    R.id.tv_state,
                    R.drawable.shape_fdf9ff_bg_10dp_radius
                )
                holder.setVisible(R.id.tv_state, true)
                holder.setGone(R.id.tv_notice, true)
            }
            "1" == item.isHave || "0" == item.headPortraitType -> {
                holder.setText(R.id.tv_state, ownedLabel)
                holder.setTextColor(
                    R.id.tv_state,
                    ContextCompat.getColor(
                        holder.itemView.context,
                        R.color.cl_F611DD
                    )
                )
                // A transparent color replaces the rounded drawable that the default and type "1"
                // branches set, so a recycled view does not keep it.
                holder.setBackgroundColor(R.id.tv_state, Color.TRANSPARENT)
                holder.setVisible(R.id.tv_state, true)
                holder.setGone(R.id.tv_notice, true)
            }
            else -> when (item.headPortraitType) {
                "1" -> {
                    // Type "1" shows both views: the price line is bounds followed by coinSuffix,
                    // next to the usefulLabel badge.
                    holder.setText(R.id.tv_notice, item.bounds + coinSuffix)
                    holder.setText(R.id.tv_state, usefulLabel)
                    holder.setTextColor(
                        R.id.tv_state,
                        ContextCompat.getColor(
                            holder.itemView.context,
                            R.color.cl_a320ff
                        )
                    )
                    holder.setBackgroundResource(
                        R.id.tv_state,
                        R.drawable.shape_fdf9ff_bg_10dp_radius
                    )
                    holder.setVisible(R.id.tv_notice, true)
                    holder.setVisible(R.id.tv_state, true)
                }
                else -> {
                    // Any type other than "1", including null, hides the badge; "2" takes
                    // coinPrefix and every other value convertPrefix, so type "3" with bounds
                    // "500" reads convertPrefix + "500" + unlockSuffix.
                    holder.setText(
                        R.id.tv_notice,
                        (if (item.headPortraitType == "2") coinPrefix else convertPrefix) + item.bounds + unlockSuffix
                    )
                    holder.setVisible(R.id.tv_notice, true)
                    holder.setGone(R.id.tv_state, true)
                }
            }
        }
    }


}
