/*
 * Wraps a single lock flag that is kept as a string.
 */
package com.jalverex.chat.mvp.model.entry

data class MessageLockBean(
    val isHaveLock: String
)
