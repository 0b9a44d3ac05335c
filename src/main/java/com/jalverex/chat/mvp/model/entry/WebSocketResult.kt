/*
 * Models socket replies: a status string, a message and a typed obj, plus nested shapes for chat
 * acknowledgements and live-broadcast info that each carry their own cmd and id.
 */
package com.jalverex.chat.mvp.model.entry

data class WebSocketResult<T>(val status: String, val msg: String, val obj: T){
    companion object {
        const val CMD_CHAT_RESULT = "40"
    }

    /**
     * This is an exact string comparison, so a status of "201" or "200 " counts as failure.
     */
    fun isSuccess(): Boolean = status == "200"

    open class BaseResult(val cmd: String, val id: String)

    data class LiveBroadcastInfoResult(
        val cmd: String,
        val id: String,
        val cover: String?,
        val groupId: String,
        val openShop: String?,
        val title: String?
    )

    data class ChatResult(
        val cmd: String,
        val id: String,
        val createTime: String,
        val messageId: String,
        val signId: String
    )
}

/**
 * The success check under the property name the live screen reads it by.
 */
val WebSocketResult<*>.isSuccess: Boolean get() = isSuccess()
