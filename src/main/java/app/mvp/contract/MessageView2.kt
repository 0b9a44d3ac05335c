/*
 * View contract that receives message records, an unread count as text and value, and notification
 * content.
 */
package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.MessageRecord
import com.jess.arms.mvp.IView

interface MessageView2 : IView {
    fun showMessageRecords(list: List<MessageRecord>,isNextData: Boolean)
    fun showUnreadCount(text: String, value: Int)
    fun showNotification(title: String, content: String, type: Int)
}
