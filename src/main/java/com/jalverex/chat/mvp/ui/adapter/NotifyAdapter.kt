/*
 * Binds Notify entries to item_notify rows, showing each name and a checkbox reflecting the item's
 * opened state.
 */
package com.jalverex.chat.mvp.ui.adapter

import android.widget.CheckBox
import com.jalverex.chat.mvp.model.entry.Notify
import com.jalverex.love.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class NotifyAdapter : BaseSuperAdapter<Notify, BaseViewHolder>(R.layout.item_notify) {

    override fun convert(holder: BaseViewHolder, item: Notify) {
        holder.setText(R.id.tv_name, item.notifyName)
        // Set on every bind so a reused row does not keep another item's check state.
        holder.getView<CheckBox>(R.id.cb_check).isChecked = item.isOpened()
    }
}
