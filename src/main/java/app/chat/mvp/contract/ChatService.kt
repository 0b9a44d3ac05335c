/*
 * Model contract for chat: one call fetches ChatInfo by chat id, the other a PageData of
 * ChatMessage rows selected by page, page size, chat id and message id.
 */
package app.chat.mvp.contract

import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.ChatInfo
import com.jalverex.chat.mvp.model.entry.PageData
import com.jalverex.chat.database.table.ChatMessage
import io.reactivex.Observable
import com.jess.arms.mvp.IModel

interface ChatService : IModel {
    fun fetchChatInfo(chatId: String): Observable<BaseJson<ChatInfo>>

    fun fetchChatMessages(page: Int, pageSize: Int, chatId: String, fromMessageId: String): Observable<BaseJson<PageData<ChatMessage>>>
}
