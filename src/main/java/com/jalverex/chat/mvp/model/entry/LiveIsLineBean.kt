/*
 * Holds a live room's status flags and viewer count, all as strings.
 */
package com.jalverex.chat.mvp.model.entry

data class LiveIsLineBean(
    // 是否关注
    val isFans: String,
    // 是否在线
    val line: String,
    // 是否隐藏
    val isHide: String,
    // 观众人数
    val viewers: String,
    val isStore: String,
    val storeId: String,
){
    /**
     * Only the exact string "1" counts as live.
     */
    fun inLiving():Boolean{
        return line == "1"
    }
}
