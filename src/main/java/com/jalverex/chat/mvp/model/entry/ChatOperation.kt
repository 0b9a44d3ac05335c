/*
 * Holds an integer picture resource together with an operation label string.
 */
package com.jalverex.chat.mvp.model.entry

data class ChatOperation(val pictureResource: Int, val operation: String)
