/*
 * Holds one avatar frame record; defaultFlag, isHave, key and seKey are var so an instance can be
 * updated in place.
 */
package com.jalverex.chat.mvp.model.entry

data class HeadFrame(
    val bounds: String,
    var defaultFlag: String,
    val headPortraitFrameId: String,
    val headPortraitFrameKey: String,
    val headPortraitFrameName: String,
    val headPortraitFrameType: String,
    var isHave: String,
    var key: String,
    var seKey: String

) {

    /**
     * 标记为拥有
     */
    fun have() {
        // Ownership is stored as the string "1", not a Boolean, and is never cleared here.
        isHave = "1"
    }
}
