/*
 * Title record; only the default and ownership flags are mutable.
 */
package com.jalverex.chat.mvp.model.entry

data class Title(
    val bounds: Int,
    var defaultFlag: String,
    val headTitleDescription: String,
    val headTitleIconKey: String,
    val headTitleId: String,
    val headTitleName: String,
    val headTitleSpecialEffectsKey: String,
    var isHave: String,//是否已拥有 1 获得
    val key: String,
    val seKey: String,
    val status: Int,
    val type: Int,
) {
    /**
     * Marks ownership in place using the string value "1", not a Boolean.
     */
    fun have() {
        this.isHave = "1"
    }
}
