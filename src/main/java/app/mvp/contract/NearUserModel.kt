package app.mvp.contract

import app.mvp.base.BaseModel2
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.NearUser
import io.reactivex.Observable

/**
 * Coordinates are passed as Strings, and users come back as an Array.
 */
interface NearUserModel : BaseModel2 {
    fun getUserList(longitude: String, latitude: String): Observable<BaseJson<Array<NearUser>>>
    fun postFollow(toUserId: String, action: String): Observable<BaseJson<Any>>
}
