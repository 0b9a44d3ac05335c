/*
 * Position and profile basics of a nearby user, with coordinates kept as strings.
 */
package com.jalverex.chat.mvp.model.entry

data class NearUser(
    val headPortrait: String,
    val lat: String,
    val lng: String,
    val nickname: String,
    val userId: String
)
