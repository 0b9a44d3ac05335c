/*
 * Lays out ChatOperation entries so that together they fill the screen width, each showing an icon
 * and a label.
 */
package com.jalverex.chat.mvp.ui.adapter

import android.content.Context
import android.view.ViewGroup
import com.jess.arms.utils.ArmsUtils
import com.jalverex.chat.mvp.model.entry.ChatOperation
import com.jalverex.love.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * **描述:** 聊天操作适配器.
 */
class ChatOperationAdapter : BaseSuperAdapter<ChatOperation, BaseViewHolder>(R.layout.item_chat_operation) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateViewHolder(parent, viewType)
        // Widths are fixed when holders are created, so itemCount must already hold the final list
        // size. For example, a 1080 px screen with 18 px of margins split over 4 items gives 265
        // px each. An empty list would divide by zero, but no holder is created then.
        holder.itemView.layoutParams.width =
            calculateItemWidth(parent.context) / itemCount
        return holder
    }

    override fun convert(holder: BaseViewHolder, item: ChatOperation) {
        holder.setImageResource(R.id.iv_picture, item.pictureResource)
            .setText(R.id.tv_operation, item.operation)
    }

    /**
     * The usable width is the screen width minus a 6 dp margin on each side.
     */
    fun calculateItemWidth(context: Context): Int {
        return ArmsUtils.getScreenWidth(context) - ArmsUtils.dip2px(context, 6.0f) * 2
    }
}
