/*
 * Holds an exist flag string and a phone value of any type.
 */
package com.jalverex.chat.mvp.model.entry

data class CheckDeviceBean(
    val exist: String,
    val phone: Any
)
