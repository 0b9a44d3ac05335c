/*
 * Holds a user's id, nickname, head images, type and time, all as non-null strings.
 */
package com.jalverex.chat.mvp.model.entry

data class LoveUser(
    val headFrame: String,
    val headPortrait: String,
    val loveTime: String,
    val nickname: String,
    val type: String,
    val userId: String
)
