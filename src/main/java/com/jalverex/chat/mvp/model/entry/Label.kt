/*
 * A user label record that can be shown as a barrage item.
 */
package com.jalverex.chat.mvp.model.entry

import barrage.model.BarrageItem

data class Label(
        val createTime: String,
        val deleteTime: String,
        val isDelete: String,
        val labelId: String,
        val labelName: String,
        val operationId: String,
        val type: String,
        val updateTime: String,
        val userId: String
) : BarrageItem {
    /**
     * Every label reports type 0.
     */
    override fun getType(): Int {
        return 0
    }

    /**
     * Because it is declared in the body, copy, equals and hashCode ignore it, and it starts as
     * false.
     */
    var isSelect: Boolean = false


}
