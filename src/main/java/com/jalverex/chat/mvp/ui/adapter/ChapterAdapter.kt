/*
 * Lists Chapter entries in a single text row with a divider, where vertical text padding and
 * divider visibility come from constructor values and so are the same for every row.
 */
package com.jalverex.chat.mvp.ui.adapter

import android.widget.TextView
import com.jalverex.chat.mvp.model.entry.Chapter
import com.jalverex.love.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * **描述:** 目录适配器.
 */
class ChapterAdapter(private val paddingTop: Int, private val paddingBottom: Int, private val showLine: Boolean) :
    BaseSuperAdapter<Chapter, BaseViewHolder>(R.layout.item_chapter) {

    /**
     * Padding and divider are reapplied on every bind, so recycled rows never keep settings from
     * another adapter instance.
     */
    override fun convert(holder: BaseViewHolder, item: Chapter) {
        holder.setText(R.id.tv_name, item.indexName)
        holder.getView<TextView>(R.id.tv_name).setPadding(0, paddingTop, 0, paddingBottom)
        holder.setVisible(R.id.v_line, showLine)
    }
}
