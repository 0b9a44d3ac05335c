/*
 * Index-letter list adapter that highlights one selected row with a white, smaller label on a
 * circle background. The adapter registers itself as its own item click listener, so a tap marks
 * the row, then reports its letter and position to the select listener.
 */
package com.jalverex.chat.mvp.ui.adapter

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.jalverex.love.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.listener.OnItemClickListener

class PinYinAdapter(context: Context) :
    BaseSuperAdapter<String, BaseViewHolder>(R.layout.item_friend_index),
    OnItemClickListener {

    /**
     * -1 means no row is selected.
     */
    private var selectedPosition = -1
    private var selectListener: PinYinSelectListener? = null
    private val selectedTextColor = ContextCompat.getColor(context, R.color.colorWhite)
    private val normalTextColor = ContextCompat.getColor(context, R.color.cl_999999)
    private val selectedTextSize = 10f
    private val normalTextSize = 12f
    private val selectedBackground = R.drawable.shape_circle_c979ff_color

    init {
        setOnItemClickListener(this)
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getView<TextView>(R.id.tv_name).run {
            text = item
            setTextColor(if (holder.layoutPosition == selectedPosition) selectedTextColor else normalTextColor)
            // Sizes are in dp, 10 when selected and 12 otherwise; background resource 0 clears the
            // circle from recycled rows.
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, if (holder.layoutPosition == selectedPosition) selectedTextSize else normalTextSize)
            setBackgroundResource(if (holder.layoutPosition == selectedPosition) selectedBackground else 0)
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        setSelectedPosition(position)
        selectListener?.onSelect(getItem(position), position)
    }

    /**
     * Rebinds both the old and new rows so the highlight moves; the old one is skipped when
     * nothing was selected.
     */
    fun setSelectedPosition(position: Int) {
        val previous = selectedPosition
        selectedPosition = position
        if (previous != -1) notifyItemChanged(previous)
        notifyItemChanged(selectedPosition)
    }

    fun setSelectListener(listener: PinYinSelectListener?) {
        selectListener = listener
    }

    fun interface PinYinSelectListener {
        fun onSelect(data: String, position: Int)
    }
}
