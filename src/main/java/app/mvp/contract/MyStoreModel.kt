package app.mvp.contract

import app.mvp.base.BaseModel2
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.MyStoreInfo
import com.jalverex.chat.mvp.model.entry.UnReadNotifyCount
import io.reactivex.Observable

/**
 * getUnreadNotifyCount matches NotifyModel's declaration in name and return type.
 */
interface MyStoreModel : BaseModel2 {
    fun getUnreadNotifyCount(): Observable<BaseJson<UnReadNotifyCount>>
    fun getMyStore(): Observable<BaseJson<MyStoreInfo>>
}
