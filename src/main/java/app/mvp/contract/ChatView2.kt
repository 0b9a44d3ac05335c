/*
 * Callbacks a presenter uses to fill a chat screen from ChatInfo and database ChatMessage rows,
 * and to switch between empty and populated states.
 */
package app.mvp.contract

import com.jalverex.chat.database.table.ChatMessage
import com.jalverex.chat.mvp.model.entry.ChatInfo
import com.jalverex.chat.mvp.model.entry.CommunicationInfo
import com.jalverex.chat.mvp.model.entry.MessageLockBean
import com.jess.arms.mvp.IView

interface ChatView2 : IView {

    fun hideEmpty()

    fun showChatInfo(chatInfo: ChatInfo)

    fun showCommunication(showCommunication: Boolean, comInfo: CommunicationInfo, isLock: Boolean)

    fun showNoMessages()

    /**
     * Takes a list, so one call can append any number of rows, including none.
     */
    fun appendMessages(messages: List<ChatMessage>, pos: Int, num: Boolean)

    fun lockMessage(commission: String, status: MessageLockBean)

    fun scrollToBottom()
}
