/*
 * Model contract with two calls, one fetching MyStoreInfo and one fetching an unread notification
 * count, each as an RxJava Observable of BaseJson.
 */
package app.mvp.contract

import com.jess.arms.mvp.IModel
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.MyStoreInfo
import com.jalverex.chat.mvp.model.entry.UnReadNotifyCount
import io.reactivex.Observable

/**
 * getUnreadNotifyCount has the return type of NotifyModel.getUnreadCount.
 */
interface MyStoreModel : IModel {
    fun getUnreadNotifyCount(): Observable<BaseJson<UnReadNotifyCount>>
    fun getMyStore(): Observable<BaseJson<MyStoreInfo>>
}
