/*
 * Declares chat model calls, each returning an RxJava Observable of a BaseJson-wrapped result;
 * only fetchChatInfo, fetchCommunicationInfo, fetchChatMessages and fetchMessageLock carry typed
 * payloads, and the rest yield Any.
 */
package app.mvp.contract

import com.jalverex.chat.database.table.ChatMessage
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.ChatInfo
import com.jalverex.chat.mvp.model.entry.CommunicationInfo
import com.jalverex.chat.mvp.model.entry.MessageLockBean
import com.jalverex.chat.mvp.model.entry.PageData
import io.reactivex.Observable
import com.jess.arms.mvp.IModel
import okhttp3.RequestBody

interface ChatService : IModel {
    fun fetchChatInfo(id: String): Observable<BaseJson<ChatInfo>>

    /**
     * The caller builds the whole OkHttp RequestBody, so its content type and encoding are set
     * outside this interface.
     */
    fun sendMessage(body: RequestBody): Observable<BaseJson<Any>>

    fun blockUser(id: String): Observable<BaseJson<Any>>

    fun unblockUser(id: String): Observable<BaseJson<Any>>

    fun fetchCommunicationInfo(): Observable<BaseJson<CommunicationInfo>>

    fun fetchChatMessages(
        page: Int,
        pageSize: Int,
        id: String
    ): Observable<BaseJson<PageData<ChatMessage>>>

    fun fetchMessageLock(id: String, key: String): Observable<BaseJson<MessageLockBean>>
}
