/*
 * Models outgoing socket requests: a command string and message id wrap an optional payload of
 * type T, drawn from the nested group, chat message, read-receipt and message-operation shapes,
 * each a plain data class.
 */
package com.jalverex.chat.mvp.model.entry

data class WebSocketRequestParam<T>(
    val cmd: String,
    val messageId: String, val data: T?
){
    data class GroupParam(val groupId: String)
    data class ChatMessageParam(
        val chatType: Int,
        val content: String?,
        val contentType: Int,
        val fromId: String,
        val time: Long?,
        val toId: String,
        val lat: Double?,
        val lng: Double?,
        val locationName: String?,
        val address: String?
    )
    data class MessageReadParam(val chatId: String, val chatType: Int, val userId: String)
    data class MessageOperationParam(val cancelType: Int, val chatId: String, val chatType: Int, val messageId: String?)
}
