/*
 * View contract receiving a list of ChatMessage items with the page size and a has-more flag, plus
 * a ChatInfo.
 */
package app.chat.mvp.contract

import com.jalverex.chat.database.table.ChatMessage
import com.jalverex.chat.mvp.model.entry.ChatInfo
import com.jess.arms.mvp.IView

interface ChatView : IView {
    fun showChatMessages(messages: List<ChatMessage>, pageSize: Int, hasMore: Boolean)

    fun showChatInfo(chatInfo: ChatInfo)
}
