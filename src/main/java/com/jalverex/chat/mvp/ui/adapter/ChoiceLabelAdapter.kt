package com.jalverex.chat.mvp.ui.adapter

import com.jalverex.love.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Instances are built only through create, which sets the plain and highlight text colors.
 */
class ChoiceLabelAdapter private constructor(private val normalColor: Int, private val selectedColor: Int) :
    BaseSuperAdapter<String, BaseViewHolder>(R.layout.item_choice_bottom) {

    /**
     * The starting value -1 means no row is selected yet, so every row uses normalColor.
     */
    private var selectedPosition = -1

    /**
     * The color is picked by comparing adapterPosition with selectedPosition on each bind.
     */
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_label, item).setTextColor(
            R.id.tv_label,
            if (holder.adapterPosition == selectedPosition) selectedColor else normalColor
        )
    }

    /**
     * Only the row at the new position is refreshed here.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyItemChanged(position)
    }

    companion object {
        fun create(normalColor: Int, selectedColor: Int): ChoiceLabelAdapter {
            return ChoiceLabelAdapter(normalColor, selectedColor)
        }
    }
}
