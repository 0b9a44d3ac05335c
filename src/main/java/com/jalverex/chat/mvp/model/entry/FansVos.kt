/*
 * Describes one user entry; isFans and isAttention can be changed after construction.
 */
package com.jalverex.chat.mvp.model.entry

data class FansVos(
    val createTime: String,
    val headPortrait: String,
    val headFrame: String, //头像框
    var isFans: String,
    var isAttention: Boolean,
    val nickname: String,
    val userId: String
){
    /**
     * Only the exact string "1" counts as set; "01" or "true" return false.
     */
    fun isFansFlagSet(): Boolean {
        return isFans == "1"
    }
}
