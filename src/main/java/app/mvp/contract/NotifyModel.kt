/*
 * Model contract for notifications: one call fetches the notification list as a mutable list, the
 * other an unread count, both as RxJava Observables of BaseJson.
 */
package app.mvp.contract

import com.jess.arms.mvp.IModel
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.Notify
import com.jalverex.chat.mvp.model.entry.UnReadNotifyCount
import io.reactivex.Observable

/**
 * getUnreadCount has the return type of MyStoreModel.getUnreadNotifyCount.
 */
interface NotifyModel : IModel {
    fun getNotifyList(): Observable<BaseJson<MutableList<Notify>>>
    fun getUnreadCount(): Observable<BaseJson<UnReadNotifyCount>>
}
