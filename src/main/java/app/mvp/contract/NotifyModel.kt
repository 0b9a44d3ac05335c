package app.mvp.contract

import app.mvp.base.BaseModel2
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.Notify
import com.jalverex.chat.mvp.model.entry.UnReadNotifyCount
import io.reactivex.Observable

/**
 * getUnreadNotifyCount matches MyStoreModel's declaration in name and type.
 */
interface NotifyModel : BaseModel2 {
    fun getNotifies(): Observable<BaseJson<List<Notify>>>
    fun getUnreadNotifyCount(): Observable<BaseJson<UnReadNotifyCount>>
}
