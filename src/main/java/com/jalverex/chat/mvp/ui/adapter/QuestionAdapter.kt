/*
 * Single-choice question list where a checkbox marks the selected row. Tapping a row selects it,
 * rebinds the old and new rows, then passes the question and position to the select listener.
 */
package com.jalverex.chat.mvp.ui.adapter

import android.widget.CheckBox
import com.jalverex.chat.mvp.model.entry.Question
import com.jalverex.love.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class QuestionAdapter : BaseSuperAdapter<Question, BaseViewHolder>(R.layout.item_question) {
    fun getSelectListener(): QuestionSelectListener? = selectListener

    fun setSelectListener(listener: QuestionSelectListener?) {
        selectListener = listener
    }

    /**
     * -1 means no row is selected.
     */
    private var selectedPosition = -1
    private var selectListener: QuestionSelectListener? = null

    override fun convert(holder: BaseViewHolder, item: Question) {
        holder.setText(R.id.tv_name, item.question)
        val checkBox = holder.getView<CheckBox>(R.id.cb_check)
        checkBox.isChecked = holder.layoutPosition == selectedPosition
        // The listener reads layoutPosition when tapped, not when bound, so it stays correct after
        // rows shift.
        holder.itemView.setOnClickListener {
            setSelectedPosition(holder.layoutPosition)
            selectListener?.onSelect(item, holder.layoutPosition)
        }
    }

    fun setSelectedPosition(position: Int) {
        val previous = selectedPosition
        if (previous != -1) notifyItemChanged(previous)
        selectedPosition = position
        notifyItemChanged(position)
    }

    fun interface QuestionSelectListener {
        fun onSelect(item: Question, position: Int)
    }
}
