/*
 * Lists yes/no questions, each row with a position counter, a checkbox and two clickable labels.
 * Every answer input goes through selectAnswer, which changes the Answer object in place and then
 * tells the registered OnAnswerListener; the change link reports through the same listener.
 */
package com.jalverex.chat.mvp.ui.adapter

import android.content.Context
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.jalverex.chat.mvp.model.entry.Answer
import com.jalverex.love.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class AnswerAdapter(context: Context) :
    BaseSuperAdapter<Answer, BaseViewHolder>(R.layout.item_answer) {
    private val yesColor: Int = ContextCompat.getColor(context, R.color.cl_950ef0)
    private val noColor: Int = ContextCompat.getColor(context, R.color.cl_999999)
    private var listener: OnAnswerListener? = null

    fun setListener(listener: OnAnswerListener) {
        this.listener = listener
    }

    override fun convert(helper: BaseViewHolder, item: Answer) {
        // The counter is 1-based over itemCount, e.g. the third row of ten reads 3/10.
        helper.setText(R.id.tv_position, (helper.layoutPosition + 1).toString() + "/" + itemCount)
        helper.setText(R.id.tv_question, item.question)
        helper.getView<TextView>(R.id.tv_change).setOnClickListener { listener?.onChangeClick(item, helper.layoutPosition) }
        // The chosen side's label gets yesColor and the other noColor; these colors only change
        // when the row is bound again.
        helper.setTextColor(R.id.tv_label_yes, if (item.isYes()) yesColor else noColor)
        helper.setTextColor(R.id.tv_label_no, if (!item.isYes()) yesColor else noColor)
        val checkBox = helper.getView<CheckBox>(R.id.cb_check)
        checkBox.isChecked = item.isYes()
        // Positions are read when the click happens, not at bind time, so they follow later moves
        // in the list.
        checkBox.setOnClickListener { selectAnswer(!item.isYes(), item, helper.adapterPosition) }
        helper.getView<TextView>(R.id.tv_label_no)
            .setOnClickListener { selectAnswer(false, item, helper.adapterPosition) }
        helper.getView<TextView>(R.id.tv_label_yes)
            .setOnClickListener { selectAnswer(true, item, helper.adapterPosition) }
    }

    private fun selectAnswer(yes: Boolean, answer: Answer, position: Int) {
        // The answer is updated before the listener is called, so the listener already sees the
        // new value.
        if (yes) answer.yes() else answer.no()
        listener?.onAnswerChanged(answer, position)
    }

    interface OnAnswerListener {
        fun onChangeClick(answer: Answer, position: Int)

        fun onAnswerChanged(answer: Answer, position: Int)
    }
}
