/*
 * Binds Title entries to rows with an icon, a name and a state or unlock notice, choosing texts,
 * colors, backgrounds and the lock icon from each item's defaultFlag, isHave, type and bounds. All
 * strings and colors are read once from the Context in the constructor. Taps go to the adapter's
 * own onItemClick, which only reports them to the OnTitleActionListener and changes no data. The
 * in-use mark is moved separately through selectItem, which rewrites defaultFlag across the list
 * and rebinds every row.
 */
package com.jalverex.chat.mvp.ui.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import app.image.ImageLoader
import app.user.UserPrefs
import com.jalverex.chat.mvp.model.entry.Title
import com.jalverex.love.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class TitleAdapter(context: Context) : BaseSuperAdapter<Title, BaseViewHolder>(R.layout.item_title), OnItemClickListener {

    private val storedText = UserPrefs(context).headPortrait
    private val isMale = UserPrefs(context).isMale
    private val usingHeaderText = context.getString(R.string.header_change_using)
    private val usefulHeaderText = context.getString(R.string.header_change_useful)
    private val heartCoinText = context.getString(R.string.heart_coin)
    private val convertHeaderText = context.getString(R.string.header_change_convert)
    private val wealthHeaderText = context.getString(R.string.header_change_wealth)
    private val charmHeaderText = context.getString(R.string.header_change_charm)
    private val unlockHeaderText = context.getString(R.string.header_change_unlock)
    private val purpleColor = ContextCompat.getColor(context, R.color.cl_a320ff)
    private val pinkColor = ContextCompat.getColor(context, R.color.cl_F611DD)

    private var listener: OnTitleActionListener? = null

    /**
     * Registers the adapter as its own item click listener, so every row tap reaches onItemClick.
     */
    init {
        setOnItemClickListener(this)
    }

    /**
     * Branches are checked in order, so an item with defaultFlag "1" shows the in-use state even
     * if it is also owned or of type 2. Every branch sets the visibility of tv_state and
     * tv_notice, and iv_lock is hidden first, so a reused row keeps nothing from the item it
     * showed before.
     */
    override fun convert(helper: BaseViewHolder, item: Title) {
        ImageLoader.loadImage(helper.getView<ImageView>(R.id.iv_title), item.headTitleIconKey)
        helper.setText(R.id.tv_name, item.headTitleName)
        helper.setVisible(R.id.iv_lock, false)
        helper.setBackgroundResource(R.id.v_bg, if (item.defaultFlag == "1") R.drawable.shape_eed6ff_bg_5dp_radius else R.drawable.shape_f9f9fc_bg_5dp_radius)

        if (item.defaultFlag == "1") {
            helper.setText(R.id.tv_state, usingHeaderText)
            helper.setTextColor(R.id.tv_state, purpleColor)
            helper.setBackgroundResource(R.id.tv_state, R.drawable.shape_fdf9ff_bg_10dp_radius)
            helper.setVisible(R.id.tv_state, true)
            helper.setGone(R.id.tv_notice, true)

        } else if (item.isHave == "1" || item.type == 3) {
            helper.setText(R.id.tv_state, usefulHeaderText)
            helper.setTextColor(R.id.tv_state, pinkColor)
            helper.setBackgroundColor(R.id.tv_state, Color.TRANSPARENT)
            helper.setVisible(R.id.tv_state, true)
            helper.setGone(R.id.tv_notice, true)

        } else if (item.type == 2) {
            // With bounds 50 the notice reads "50" followed by the heart coin text.
            helper.setText(R.id.tv_notice, item.bounds.toString() + heartCoinText)
            helper.setText(R.id.tv_state, convertHeaderText)
            helper.setTextColor(R.id.tv_state, purpleColor)
            helper.setBackgroundResource(R.id.tv_state, R.drawable.shape_fdf9ff_bg_10dp_radius)
            helper.setVisible(R.id.tv_notice, true)
            helper.setVisible(R.id.tv_state, true)

        } else {
            // Type 0 uses the wealth text and any other type reaching here uses the charm text, so
            // type 1 with bounds 20 gives the charm text, "20", then the unlock text.
            helper.setText(R.id.tv_notice, (if (item.type == 0) wealthHeaderText else charmHeaderText) + item.bounds + unlockHeaderText)
            helper.setVisible(R.id.iv_lock, true)
            helper.setVisible(R.id.tv_notice, true)
            helper.setGone(R.id.tv_state, true)
        }
    }

    /**
     * An item that is in use, owned or type 3 is reported as selected. Otherwise only type 1
     * reports a locked tap, and other types do nothing.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = getItem(position)
        if (item.defaultFlag != "1" && item.isHave != "1" && item.type != 3) {
            if (item.type == 1) {
                listener?.onTitleLocked(item)
            }
        } else {
            listener?.onTitleSelected(item)
        }
    }

    fun setListener(listener: OnTitleActionListener?) {
        this.listener = listener
    }

    /**
     * Positions outside 0 until data.size are ignored. Flags are cleared before the new one is
     * set, so afterwards exactly one item has defaultFlag "1". The whole list is refreshed because
     * the old and new in-use rows can be anywhere, and no listener is called.
     */
    fun selectItem(position: Int) {
        val size = data.size
        if (position < 0 || size <= position) return
        clearDefaultFlags()
        markDefault(position)
        notifyDataSetChanged()
    }

    private fun clearDefaultFlags() {
        data.forEach { it.defaultFlag = "0" }
    }

    private fun markDefault(position: Int) {
        data[position].defaultFlag = "1"
    }

    interface OnTitleActionListener {
        fun onTitleSelected(title: Title)
        fun onTitleLocked(title: Title)
    }
}
