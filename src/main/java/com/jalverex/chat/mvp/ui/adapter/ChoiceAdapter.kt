/*
 * Shows ChoiceBean rows with a letter header above the first row of each pinYinFirst group, so the
 * list has to be sorted by that letter.
 */
package com.jalverex.chat.mvp.ui.adapter

import android.view.View
import android.widget.TextView
import com.jalverex.chat.mvp.model.entry.ChoiceBean
import com.jalverex.love.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * **描述:** 选择列表适配器.
 */
class ChoiceAdapter : BaseSuperAdapter<ChoiceBean, BaseViewHolder>(R.layout.item_choice) {

    /**
     * This maps each letter to the layout position where its header is shown. The first row bound
     * for a letter claims it.
     */
    val firstLetterPositions = mutableMapOf<String, Int>()

    override fun convert(holder: BaseViewHolder, item: ChoiceBean) {
        val letter = item.pinYinFirst
        val view = holder.getView<TextView>(R.id.tv_type)
        // For letters A, A, B at positions 0, 1, 2: position 0 stores A→0 and shows the header,
        // position 1 finds 0≠1 and hides it, and position 2 stores B→2. When position 0 is bound
        // again it matches and shows the header again.
        if (firstLetterPositions[letter] != null) {
            val position = firstLetterPositions[letter]
            if (position == null || position != holder.layoutPosition) {
                // 隐藏首字母显示
                view.visibility = View.GONE
                view.text = ""
            } else {
                // 只显示匹配的
                firstLetterPositions[letter] = holder.layoutPosition
                // 显示首字母显示
                view.visibility = View.VISIBLE
                view.text = letter
            }
        } else {
            // 保存字母首次匹配对应的位置（要求必须有序）
            firstLetterPositions[letter] = holder.layoutPosition
            // 首次显示首字母显示
            view.visibility = View.VISIBLE
            view.text = letter
        }
        holder.setText(R.id.tv_label, item.showContent)
    }
}
