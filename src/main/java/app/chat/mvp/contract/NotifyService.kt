/*
 * Model contract for notifications: it fetches all of them or only the unread ones as mutable
 * Notify lists, and deletes one or marks one read through a single string argument.
 */
package app.chat.mvp.contract

import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.Notify
import io.reactivex.Observable
import com.jess.arms.mvp.IModel

interface NotifyService : IModel {
    fun fetchNotifies(): Observable<BaseJson<MutableList<Notify>>>

    fun deleteNotify(param: String): Observable<BaseJson<Any>>

    fun markNotifyRead(param: String): Observable<BaseJson<Any>>

    fun fetchUnreadNotifies(): Observable<BaseJson<MutableList<Notify>>>
}
