package app.mvp.contract

import com.jess.arms.mvp.IModel
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.Notify
import com.jalverex.chat.mvp.model.entry.UnReadNotifyCount
import io.reactivex.Observable

/**
 * getUnreadNotifyCount matches MyStoreModel's declaration in name and type.
 */
interface NotifyModel : IModel {
    fun getNotifies(): Observable<BaseJson<List<Notify>>>
    fun getUnreadNotifyCount(): Observable<BaseJson<UnReadNotifyCount>>
}
