/*
 * Keeps one OkHttp WebSocket open to the chat server for a single user, sends Gson-serialized
 * requests over it and routes replies by their "cmd" code to EventBus tags or AppUtils. Building
 * an instance connects at once. A main-looper Handler then re-runs connect every 5 seconds
 * (message 0), and heartbeats repeat every 30 seconds (message 1), so a dropped socket is reopened
 * by polling. The volatile fields socket, linked and closed are shared between OkHttp callback
 * threads and the main thread, and sendRequest sends only while linked is true. destroy sets
 * closed for good, which stops both timers, and the companion keeps the current instance, which
 * replaceInstance swaps.
 */
package app.common.util

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import app.chat.upload.AppUtils
import app.push.util.PushLog
import com.jalverex.chat.database.table.ChatMessage
import com.jalverex.chat.database.table.NormalMessage
import com.jalverex.chat.mvp.model.entry.WebSocketRequestParam
import com.jalverex.chat.mvp.model.entry.WebSocketResult
import com.jalverex.love.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.json.JSONObject
import org.simple.eventbus.EventBus

/**
 * The socket address is the chat_socket_url setting, read from the app context's resources.
 */
class ChatSocketClient(context: Context, private val userId: String) : WebSocketListener(), Handler.Callback {

    /**
     * Built once, so every reconnect reuses the same URL, with the user id added as the userId
     * query parameter.
     */
    private val request: Request = Request.Builder()
        .url(context.applicationContext.getString(R.string.chat_socket_url) + "?userId=$userId")
        .build()
    /**
     * One client serves every reconnect made by this instance.
     */
    private val client: OkHttpClient = OkHttpClient.Builder().build()
    /**
     * Uses this class as its Callback, so delayed messages 0 and 1 come back through handleMessage
     * on the main thread.
     */
    private var handler = Handler(Looper.getMainLooper(), this)
    private var gson = Gson()
    /**
     * The current socket, or null when none is open or being opened. Callbacks compare against it
     * so events from a replaced socket are ignored.
     */
    @Volatile
    private var socket: WebSocket? = null
    /**
     * Set by onOpen and by any received message, and cleared on close, failure or disconnect.
     * While it is false, sendRequest drops requests.
     */
    @Volatile
    private var linked = false
    /**
     * Set only by destroy and never reset. After that, connect and sendHeartbeat return at once,
     * so a destroyed instance cannot be revived.
     */
    @Volatile
    private var closed = false

    /**
     * Connecting from init means constructing the object starts the handshake and the 5 s
     * reconnect polling.
     */
    init {
        connect()
    }

    /**
     * Holds the shared client. getInstance returns null until setInstance or replaceInstance has
     * run.
     */
    companion object ChatSocketManager {
        private var instance: ChatSocketClient? = null
        fun getInstance(): ChatSocketClient? {
            return ChatSocketManager.instance
        }

        fun setInstance(instance: ChatSocketClient?) {
            ChatSocketManager.instance = instance
        }

        /**
         * Destroys the old client first, so its timers and socket stop, then publishes a new one,
         * which connects in its constructor.
         */
        @Synchronized
        fun replaceInstance(context: Context, userId: String) {
            getInstance()?.destroy()
            setInstance(ChatSocketClient(context, userId))
        }
    }

    /**
     * 发送消息
     * @param messageId localId
     * @param toUserId  receiverId
     * @param content   文本内容
     * @param fullType  消息类型
     * @param updateTime updateTime
     */
    fun sendTextMessage(
        messageId: String,
        toUserId: String,
        content: String,
        fullType: Int,
        updateTime: Long
    ) {
        // The Boolean from sendRequest is dropped. If the socket is not linked, the message is
        // only logged, never queued.
        sendRequest(
            buildTextMessageRequest(
                messageId,
                content,
                fullType,
                userId,
                updateTime,
                toUserId
            )
        )
    }

    fun sendLocationMessage(
        messageId: String,
        toUserId: String,
        locationName: String,
        address: String,
        latitude: Double,
        longitude: Double
    ) {
        // Sent as cmd 60 with message type 6 and no text or update time (see
        // buildLocationMessageRequest).
        sendRequest(
            buildLocationMessageRequest(
                messageId,
                userId,
                toUserId,
                latitude,
                longitude,
                locationName,
                address
            )
        )
    }

    /**
     * 发送群消息
     * @param groupId 群组ID
     * @param content 文本内容
     */
    fun sendGroupMessage(groupId: String, content: String) {
        // The current time in milliseconds serves as the message id, so two sends in the same
        // millisecond share an id.
        sendRequest(
            buildGroupMessageRequest(
                System.currentTimeMillis().toString(),
                content,
                userId,
                groupId
            )
        )
    }


    /**
     *  连接websocket
     */
    @Synchronized
    fun connect() {
        // Checked first so that a destroyed client does not reschedule itself.
        if (closed) {
            PushLog.logDebug("================isClosed===================")
            return
        }
        // Rescheduling happens before the linked check, so polling continues every 5000 ms even
        // while connected. Each call pushes the next check 5 s ahead.
        handler.removeMessages(0)
        handler.sendEmptyMessageDelayed(0, 5000L)
        if (linked) {
            PushLog.logDebug("================isLinked===================")
            return
        }
        // A non-null socket that is not linked means a handshake is still pending. Returning here
        // avoids opening a second socket.
        if (socket != null) {
            return
        }
        disconnect()
        // newWebSocket returns immediately. onOpen, onMessage, onClosed and onFailure arrive later
        // on OkHttp threads.
        socket = client.newWebSocket(request, this)
    }

    /**
     * 销毁websocket
     */
    @Synchronized
    fun destroy() {
        // removeCallbacksAndMessages(null) removes both the pending reconnect and the pending
        // heartbeat.
        closed = true
        handler.removeCallbacksAndMessages(null)
        disconnect()
    }

    /**
     * 取消webSocket链接
     */
    private fun disconnect() {
        // Called only from the synchronized connect and destroy. Nulling the field makes any later
        // callback from this socket fail the identity check in onClosed and onFailure.
        socket?.cancel()
        socket?.close(1000, null)
        socket = null
        linked = false
    }

    /**
     * 信息撤回
     * @param msgId 消息id
     * @param seid 被撤回的对象id
     */
    private fun buildMessageRecallRequest(
        msgId: String,
        seid: String
    ): WebSocketRequestParam<WebSocketRequestParam.MessageOperationParam> {
        // Recall and delete both use cmd 63. They differ only in the first MessageOperationParam
        // argument: 1 here, 2 in buildMessageDeleteRequest.
        return WebSocketRequestParam(
            "63",
            msgId,
            WebSocketRequestParam.MessageOperationParam(1, seid, 2, null)
        )
    }

    /**
     * 关闭直播间
     * @param msgId
     * @param groupId
     */
    private fun buildGroupCloseRequest(
        msgId: String,
        groupId: String
    ): WebSocketRequestParam<WebSocketRequestParam.GroupParam> {
        // Group commands are 52 join, 53 exit and 54 close. Replies with the same cmd are posted
        // to the LIVE_BROADCAST_* tags in handleReceivedMessage.
        return WebSocketRequestParam(
            "54",
            msgId,
            WebSocketRequestParam.GroupParam(groupId)
        )
    }

    /**
     * 信息删除
     * @param msgId 消息id
     * @param tid 被删除的对象id
     */
    private fun buildMessageDeleteRequest(
        msgId: String,
        tid: String
    ): WebSocketRequestParam<WebSocketRequestParam.MessageOperationParam> {
        return WebSocketRequestParam(
            "63",
            msgId,
            WebSocketRequestParam.MessageOperationParam(2, tid, 2, null)
        )
    }

    /**
     * 退出直播间
     * @param msgId
     * @param groupId
     */
    private fun buildGroupExitRequest(
        msgId: String,
        groupId: String
    ): WebSocketRequestParam<WebSocketRequestParam.GroupParam> {
        return WebSocketRequestParam(
            "53",
            msgId,
            WebSocketRequestParam.GroupParam(groupId)
        )
    }

    /**
     * 心跳
     * @param msgId
     */
    private fun buildHeartbeatRequest(msgId: String): WebSocketRequestParam<*> {
        // The heartbeat (cmd 13) has no payload, and replies with cmd 13 are ignored.
        return WebSocketRequestParam("13", msgId, null)
    }

    /**
     * 加入直播间
     * @param msgId
     * @param groupId
     */
    private fun buildGroupJoinRequest(
        msgId: String,
        groupId: String
    ): WebSocketRequestParam<WebSocketRequestParam.GroupParam> {
        return WebSocketRequestParam(
            "52",
            msgId,
            WebSocketRequestParam.GroupParam(groupId)
        )
    }


    /**
     * 信息已读回执
     * @param msgId
     * @param tid
     * @param receiver
     */
    private fun buildMessageReadAckRequest(
        msgId: String,
        tid: String,
        receiver: String
    ): WebSocketRequestParam<WebSocketRequestParam.MessageReadParam> {
        // Read receipts use cmd 61. The second MessageReadParam argument is 2 for a chat
        // acknowledgement here and 3 for the group read flag in buildMessageReadRequest.
        return WebSocketRequestParam(
            "61",
            msgId,
            WebSocketRequestParam.MessageReadParam(tid, 2, receiver)
        )
    }

    /**
     * 用户群聊已读标识
     * @param msgId
     * @param type
     * @param userId
     */
    private fun buildMessageReadRequest(
        msgId: String,
        type: String,
        userId: String
    ): WebSocketRequestParam<WebSocketRequestParam.MessageReadParam> {
        return WebSocketRequestParam(
            "61",
            msgId,
            WebSocketRequestParam.MessageReadParam(type, 3, userId)
        )
    }

    /**
     * 构建发送位置消息请求
     * @param msgId msgId
     * @param sender sender 发送者Id
     * @param receiver receiver 接收者Id
     * @param latitude latitude 纬度
     * @param longitude longitude 经度
     * @param name name 位置名称
     * @param address address 位置地址
     */
    private fun buildLocationMessageRequest(
        msgId: String,
        sender: String,
        receiver: String,
        latitude: Double?,
        longitude: Double?,
        name: String?,
        address: String?
    )
            : WebSocketRequestParam<WebSocketRequestParam.ChatMessageParam> {
        // The first ChatMessageParam argument is 2 for one-to-one sends and 1 for group sends.
        // Type 6 carries only coordinates, name and address.
        return WebSocketRequestParam(
            "60",
            msgId,
            WebSocketRequestParam.ChatMessageParam(
                2,
                null,
                6,
                sender,
                null,
                receiver,
                latitude,
                longitude,
                name,
                address
            )
        )
    }


    /**
     * 构建发送文本消息请求
     * @param msgId msgId
     * @param content content消息内容
     * @param msgType msgType消息类型
     * @param sender sender发送者Id
     * @param updateTime updateTime消息创建时间
     * @param receiver receiver接收者Id
     */
    private fun buildTextMessageRequest(
        msgId: String,
        content: String?,
        msgType: Int,
        sender: String,
        updateTime: Long,
        receiver: String
    )
            : WebSocketRequestParam<WebSocketRequestParam.ChatMessageParam> {
        // Text sends pass the caller's msgType and updateTime and leave the four location fields
        // null.
        return WebSocketRequestParam(
            "60", msgId,
            WebSocketRequestParam.ChatMessageParam(
                2,
                content,
                msgType,
                sender,
                updateTime,
                receiver,
                null,
                null,
                null,
                null
            )
        )
    }

    /**
     * 构建发送聊天或群聊消息请求
     * @param msgId msgId
     * @param content content消息内容
     * @param sender sender发送者Id
     * @param receiver receiver接收者Id
     */
    private fun buildGroupMessageRequest(msgId: String, content: String?, sender: String, receiver: String)
            : WebSocketRequestParam<WebSocketRequestParam.ChatMessageParam> {
        // Group sends use first argument 1, message type 0 and no update time. The group id goes
        // in the receiver slot.
        return WebSocketRequestParam(
            "60", msgId,
            WebSocketRequestParam.ChatMessageParam(
                1,
                content,
                0,
                sender,
                null,
                receiver,
                null,
                null,
                null,
                null
            )
        )
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        super.onClosed(webSocket, code, reason)
        synchronized(this) {
            // If a newer socket has replaced this one, the stale close must not clear the current
            // socket's state.
            if (webSocket !== socket) return
            socket = null
            linked = false
        }
        PushLog.logDebug("===================onClosed===================")
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        super.onMessage(webSocket, text)
        // Any incoming frame also marks the link as up, outside the lock.
        linked = true
        PushLog.logDebug(toString())
        PushLog.logDebug("===================onMessage===================")
        handleReceivedMessage(text)
    }

    @Suppress("UNCHECKED_CAST")
    private fun handleReceivedMessage(text: String) {
        PushLog.logDebug("receive<<<$text")
        // The cmd is read from the nested "obj" object. A missing obj or cmd gives null and falls
        // to the else branch. Malformed JSON throws JSONException out of onMessage.
        when (JSONObject(text).optJSONObject("obj")?.optString("cmd")) {
            "40", "60" -> {
                // The TypeToken subclass supplies the full generic type, which Gson needs to fill
                // the nested result class.
                val rsp = gson.fromJson<WebSocketResult<WebSocketResult.ChatResult>>(text, ChatMessageResult().type)
                EventBus.getDefault().post(rsp, "chatMessageResult")
                // A pushed message (cmd 60) is also the incoming message the chat screens take
                if (JSONObject(text).optJSONObject("obj")?.optString("cmd") == "60") EventBus.getDefault().post(gson.fromJson(JSONObject(text).getJSONObject("obj").toString(), ChatMessage::class.java), "REFRESH_CHAT_MESSAGE")
            }
            "52" -> {
                // Join, exit and close replies are parsed the same way and differ only in the
                // EventBus tag they are posted to.
                val rsp = gson.fromJson<WebSocketResult<WebSocketResult.BaseResult>>(
                    text,
                    GroupJoinResultType().type
                )
                EventBus.getDefault().post(rsp, "LIVE_BROADCAST_JOIN_GROUP_RESULT")
            }
            "53" -> {
                val rsp = gson.fromJson<WebSocketResult<WebSocketResult.BaseResult>>(
                    text,
                    GroupExitResultType().type
                )
                EventBus.getDefault().post(rsp, "LIVE_BROADCAST_EXIT_GROUP_RESULT")
            }
            "54" -> {
                val rsp = gson.fromJson<WebSocketResult<WebSocketResult.BaseResult>>(
                    text,
                    GroupCloseResultType().type
                )
                EventBus.getDefault().post(rsp, "LIVE_BROADCAST_CLOSE_GROUP_RESULT")
            }
            "56" -> {
                val rsp = gson.fromJson<WebSocketResult<NormalMessage>>(text, NormalMessageResultType().type)
                // Only successful cmd 56 replies reach AppUtils.dispatchMessage. Failed ones are
                // dropped without logging.
                if (rsp.isSuccess()) {
                    AppUtils.dispatchMessage(rsp.obj!!)
                }
            }
            "64" -> {
                val rsp = gson.fromJson<WebSocketResult<WebSocketResult.LiveBroadcastInfoResult>>(
                    text,
                    LiveBroadcastInfoResultType().type
                )
                EventBus.getDefault().post(rsp, "LIVE_BROADCAST_CHANGE")
            }
            "51" -> {
            }
            "55" -> {
            }
            "61" -> {// 用户群聊或信息已读标识返回
            }
            "62" -> {
            }
            "63" -> {// 信息撤回和删除返回
            }
            "13" -> {// 心跳
            }
            else -> {
            }
        }
    }

    /**
     * Returns whether a send was attempted. For example, a call made before onOpen returns false,
     * and that request is lost.
     */
    private fun sendRequest(req: WebSocketRequestParam<*>): Boolean {
        if (linked) {
            val json = gson.toJson(req)
            PushLog.logDebug("send>>>$json")
            // The Boolean result of WebSocket.send is ignored, so a send OkHttp rejects still
            // counts as sent.
            socket?.send(json)
        } else {
            PushLog.logDebug("===================not linked===================")
        }

        return linked
    }

    override fun onOpen(webSocket: WebSocket, response: Response) {
        super.onOpen(webSocket, response)
        // Marks the link up before starting the heartbeat, because the first heartbeat is dropped
        // unless linked is true.
        linked = true
        PushLog.logDebug(toString())
        PushLog.logDebug("===================onOpen===================")

        // Starts the heartbeat chain. sendHeartbeat reschedules itself every 30 s from here on.
        sendHeartbeat()
    }


    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        super.onFailure(webSocket, t, response)
        // Nothing here reconnects. The next 5 s connect poll opens a new socket once socket is
        // null.
        t.printStackTrace()
        synchronized(this) {
            // Same stale-socket guard as onClosed.
            if (webSocket !== socket) return
            socket = null
            linked = false
        }
        PushLog.logDebug("===================onFailure===================")
    }

    /**
     * 撤回消息
     * @param chatId chatId
     */
    fun recallMessage(chatId: String) {
        sendRequest(buildMessageRecallRequest(System.currentTimeMillis().toString(), chatId))
    }

    /**
     * 发送消息已读
     * @param chatId chatId
     */
    fun markChatRead(chatId: String) {
        // Passes this client's own userId as the receiver argument.
        sendRequest(
            buildMessageReadAckRequest(
                System.currentTimeMillis().toString(),
                chatId,
                userId
            )
        )
    }

    /**
     * 关闭直播间
     * @param groupId groupId
     */
    fun closeGroup(groupId: String) {
        sendRequest(buildGroupCloseRequest(System.currentTimeMillis().toString(), groupId))
    }

    /**
     * 删除消息
     * @param chatId chatId
     */
    fun deleteMessage(chatId: String) {
        sendRequest(buildMessageDeleteRequest(System.currentTimeMillis().toString(), chatId))
    }

    /**
     * 退出直播间
     * @param groupId groupId
     */
    fun exitGroup(groupId: String) {
        sendRequest(buildGroupExitRequest(System.currentTimeMillis().toString(), groupId))
    }

    /**
     * 发送心跳
     */
    fun sendHeartbeat() {
        // Stops the 30 s chain once the client is destroyed.
        if (closed) {
            PushLog.logDebug("================isClosed===================")
            return
        }
        // Removes any pending heartbeat so that onOpen and the timer do not run two chains. For
        // example, onOpen at t=10 s moves the next heartbeat to t=40 s.
        handler.removeMessages(1)
        handler.sendEmptyMessageDelayed(1, 30 * 1000)
        // The timer keeps running while disconnected. In that state sendRequest only logs, so
        // heartbeats resume once linked.
        sendRequest(buildHeartbeatRequest(System.currentTimeMillis().toString()))
    }

    /**
     * 加入直播间
     * @param messageId messageId
     * @param groupId groupId
     */
    fun joinGroup(messageId: String, groupId: String) {
        // Unlike the other senders, this uses the caller's message id instead of the current time.
        sendRequest(buildGroupJoinRequest(messageId, groupId))
    }

    /**
     * 标识已读
     * @param sceneType 已读对象
     */
    fun markMessageRead(sceneType: String) {
        sendRequest(buildMessageReadRequest(System.currentTimeMillis().toString(), sceneType, userId))
    }

    /**
     * 处理消息
     * @param msg Message
     * @return Boolean
     */
    override fun handleMessage(msg: Message): Boolean {
        // Runs on the main looper: 0 retries the connection and 1 sends a heartbeat. Returning
        // true marks every message as handled.
        when (msg.what) {
            0 -> connect()
            1 -> sendHeartbeat()
        }
        return true
    }
    /**
     * Each TypeToken subclass captures a generic response type for Gson. The three BaseResult
     * tokens are identical in shape.
     */
    class ChatMessageResult : TypeToken<WebSocketResult<WebSocketResult.ChatResult>>()

    class GroupJoinResultType : TypeToken<WebSocketResult<WebSocketResult.BaseResult>>()

    class GroupExitResultType : TypeToken<WebSocketResult<WebSocketResult.BaseResult>>()

    class GroupCloseResultType : TypeToken<WebSocketResult<WebSocketResult.BaseResult>>()
    class NormalMessageResultType : TypeToken<WebSocketResult<NormalMessage>>()

    class LiveBroadcastInfoResultType : TypeToken<WebSocketResult<WebSocketResult.LiveBroadcastInfoResult>>()
}
