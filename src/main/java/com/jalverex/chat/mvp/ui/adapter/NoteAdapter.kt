/*
 * Binds Note entries to item_note rows by copying the item's image resource, name, detail and
 * notice straight into the row's views.
 */
package com.jalverex.chat.mvp.ui.adapter

import com.jalverex.chat.mvp.model.entry.Note
import com.jalverex.love.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class NoteAdapter : BaseSuperAdapter<Note, BaseViewHolder>(R.layout.item_note) {

    override fun convert(holder: BaseViewHolder, item: Note) {
        holder.setImageResource(R.id.iv_picture, item.resource)
                .setText(R.id.tv_name, item.name)
                .setText(R.id.tv_detail, item.detail)
                .setText(R.id.tv_notice, item.notice)
    }
}
