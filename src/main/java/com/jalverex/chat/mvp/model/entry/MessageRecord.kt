/*
 * Carries one conversation row: the sender's profile, the last message with its type and time, and
 * the unread count.
 */
package com.jalverex.chat.mvp.model.entry

data class MessageRecord(
    val age: Int,
    val beckonValue: Int,
    val constellationName: String?,
    val headFrame: String?,
    val headPortrait: String?,
    val isLock: String,
    var message: String?,
    var messageType: Int,
    val nickname: String,
    val rank: String?,
    val sex: String,
    var time: String,
    val uau: String,
    var unreadNumber: Int,
    val userId: String,
    val username: String
) {
    /**
     * True only when sex is exactly "1"; any other value reads as false.
     */
    val isMan: Boolean
        get() = sex == "1"
}
