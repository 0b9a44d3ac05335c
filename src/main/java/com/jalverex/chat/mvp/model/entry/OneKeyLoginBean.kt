/*
 * Holds the userId, token and dataComplete value returned by one-key login.
 */
package com.jalverex.chat.mvp.model.entry

data class OneKeyLoginBean(
    val dataComplete: String,
    val userId: String,
    val token: String,
)
