/*
 * Model contract for messages, providing paged records, the unread notification count, and marking
 * one message read by id.
 */
package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.MessageRecord
import com.jalverex.chat.mvp.model.entry.PageData
import com.jalverex.chat.mvp.model.entry.UnReadNotifyCount
import io.reactivex.Observable
import com.jess.arms.mvp.IModel

interface MessageModel3 : IModel {
    /**
     * Paging takes an Int page and page size, and results come wrapped in PageData.
     */
    fun getMessageRecords(page:Int,pageSize:Int): Observable<BaseJson<PageData<MessageRecord>>>
    fun getUnreadCount(): Observable<BaseJson<UnReadNotifyCount>>

    fun markMessageRead(id:String): Observable<BaseJson<Any>>
}
