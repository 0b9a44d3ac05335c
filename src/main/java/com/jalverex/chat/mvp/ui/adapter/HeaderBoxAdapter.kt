/*
 * Binds HeadFrame entries into a grid of avatar frames, each drawn over the current user's own
 * portrait, and turns taps into frame actions for an OnFrameActionListener. Strings, colors, the
 * portrait URL and the gender flag are read once at construction, so binding does no resource
 * lookups. Row state follows the same order as the click logic: the default frame first, then
 * owned or type "0" frames, then type "1" frames that can be exchanged, then the rest, which show
 * a lock. selectItem moves the single default flag and redraws; setHeaderUrl swaps the portrait
 * under every frame.
 */
package com.jalverex.chat.mvp.ui.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import app.chat.upload.FragmentHelper
import app.user.UserPrefs
import com.jalverex.chat.mvp.model.entry.HeadFrame
import com.jalverex.love.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class HeaderBoxAdapter(context: Context) :
    BaseSuperAdapter<HeadFrame, BaseViewHolder>(R.layout.item_header_box), OnItemClickListener {

    /**
     * Portrait drawn under each frame; a missing saved value becomes an empty string.
     */
    var mHeaderUrl = ""
    val mChange: String
    val mRecover: String
    val mHeartCoin: String
    val exchange: String
    val wealth: String
    val charm: String
    val unlock: String
    val errorColor: Int
    val normalColor: Int
    /**
     * Receiver of tap actions; while it is null, taps do nothing.
     */
    var mListener: OnFrameActionListener? = null

    val isMale: Boolean

    init {
        mHeaderUrl = UserPrefs(context).headPortrait ?: ""
        isMale = UserPrefs(context).isMale
        mChange = context.getString(R.string.header_change_using)
        mRecover = context.getString(R.string.header_change_useful)
        mHeartCoin = context.getString(R.string.item_heart_coin)
        exchange = context.getString(R.string.header_change_convert)
        wealth = context.getString(R.string.header_change_wealth)
        charm = context.getString(R.string.header_change_charm)
        unlock = context.getString(R.string.header_change_unlock)
        errorColor = ContextCompat.getColor(context, R.color.cl_a320ff)
        normalColor = ContextCompat.getColor(context, R.color.cl_F611DD)
        // The adapter handles its own item taps and forwards them to mListener.
        setOnItemClickListener(this)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = getItem(position)
        // Default, owned and type "0" frames are applied; type "1" requests an exchange; any other
        // type, the locked ones, is ignored.
        when {
            "1" == item.defaultFlag || "1" == item.isHave || "0" == item.headPortraitFrameType -> mListener?.onFrameApplied(
                item
            )
            else -> when (item.headPortraitFrameType) {
                "1" -> mListener?.onFrameExchangeRequested(item)
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: HeadFrame) {
        val riv = holder.getView<ImageView>(R.id.riv_header)
        val ivBox = holder.getView<ImageView>(R.id.iv_header_box)
        FragmentHelper.setHeaderImage(riv, ivBox, mHeaderUrl, item.headPortraitFrameKey, isMale)
        holder.setText(R.id.tv_name, item.headPortraitFrameName)
        // Hidden on each bind and shown again only in the locked branch, since holders are
        // recycled.
        holder.setVisible(R.id.iv_lock, false)
        holder.setBackgroundResource(
            R.id.v_bg,
            if ("1" == item.defaultFlag) R.drawable.shape_eed6ff_bg_5dp_radius else R.drawable.shape_f9f9fc_bg_5dp_radius
        )
        when {
            "1" == item.defaultFlag -> {
                holder.setText(R.id.tv_state, mChange)
                holder.setTextColor(
                    R.id.tv_state,
                    errorColor
                )
                holder.setBackgroundResource(
                    R.id.tv_state,
                    R.drawable.shape_fdf9ff_bg_10dp_radius
                )
                holder.setVisible(R.id.tv_state, true)
                holder.setGone(R.id.tv_notice, true)
            }
            "1" == item.isHave || "0" == item.headPortraitFrameType -> {
                // Owned frames keep tv_state visible with empty text, which clears any label left
                // by a recycled row.
                holder.setText(R.id.tv_state, "")
                holder.setTextColor(
                    R.id.tv_state,
                    normalColor
                )
                holder.setBackgroundColor(R.id.tv_state, Color.TRANSPARENT)
                holder.setVisible(R.id.tv_state, true)
                holder.setGone(R.id.tv_notice, true)
            }
            else -> when (item.headPortraitFrameType) {
                "1" -> {
                    holder.setText(R.id.tv_notice, item.bounds + mHeartCoin)
                    holder.setText(R.id.tv_state, exchange)
                    holder.setTextColor(
                        R.id.tv_state,
                        errorColor
                    )
                    holder.setBackgroundResource(
                        R.id.tv_state,
                        R.drawable.shape_fdf9ff_bg_10dp_radius
                    )
                    holder.setVisible(R.id.tv_notice, true)
                    holder.setVisible(R.id.tv_state, true)
                }
                else -> {
                    // Locked frames: type "2" uses the wealth prefix and any other type the charm
                    // prefix, e.g. wealth + "300" + unlock for type "2" with bounds "300".
                    holder.setText(
                        R.id.tv_notice,
                        (if (item.headPortraitFrameType == "2") wealth else charm) + item.bounds + unlock
                    )
                    holder.setVisible(R.id.iv_lock, true)
                    holder.setVisible(R.id.tv_notice, true)
                    holder.setGone(R.id.tv_state, true)
                }
            }
        }
    }

    /**
     * Resets every flag without notifying; callers refresh afterwards.
     */
    fun clearDefaultFlags() {
        data.forEach { it.defaultFlag = "0" }
    }

    /**
     * Out-of-range positions are ignored, e.g. position 3 with three items; otherwise exactly one
     * item ends up with flag "1" and every row rebinds.
     */
    fun selectItem(position: Int) {
        if (position < 0 || data.size <= position) {
            return
        }
        clearDefaultFlags()
        setItemDefault(position)
        notifyDataSetChanged()
    }

    /**
     * Every row redraws, because each one shows this portrait beneath its frame.
     */
    fun setHeaderUrl(url: String) {
        mHeaderUrl = url
        notifyDataSetChanged()
    }

    fun setListener(listener: OnFrameActionListener?) {
        mListener = listener
    }

    /**
     * No bounds check or refresh; a position outside data throws IndexOutOfBoundsException, so
     * selectItem checks the range first.
     */
    fun setItemDefault(position: Int) {
        data[position].defaultFlag = "1"
    }

    /**
     * Implemented by the owner: onFrameApplied for frames the user may wear now,
     * onFrameExchangeRequested for type "1" frames.
     */
    interface OnFrameActionListener {
        fun onFrameApplied(mItem: HeadFrame)
        fun onFrameExchangeRequested(mItem: HeadFrame)
    }
}
