/*
 * Immutable display entry that pairs a picture and a name with a lock flag.
 */
package com.jalverex.chat.mvp.model.entry

data class SpreeDetail(
    val picture: String,
    val name: String,
    val isLock: Boolean
)
