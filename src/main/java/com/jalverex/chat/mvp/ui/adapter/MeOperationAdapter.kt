/*
 * Binds each MeOperation entry to its icon resource and name, and hides the hot label unless isHot
 * is true.
 */
package com.jalverex.chat.mvp.ui.adapter

import com.jalverex.chat.mvp.model.entry.MeOperation
import com.jalverex.love.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 功能列表
 */
class MeOperationAdapter : BaseSuperAdapter<MeOperation, BaseViewHolder>(R.layout.item_me_operation) {

    override fun convert(holder: BaseViewHolder, item: MeOperation) {
        holder.setImageResource(R.id.iv_picture, item.resourceId)
            .setText(R.id.tv_name, item.name)
            .setGone(R.id.iv_label, !item.isHot)
    }

}
