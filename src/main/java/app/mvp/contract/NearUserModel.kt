/*
 * Model contract taking latitude and longitude as Strings: one call fetches nearby users as an
 * array, the other posts the position.
 */
package app.mvp.contract

import com.jess.arms.mvp.IModel
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.NearUser
import io.reactivex.Observable

interface NearUserModel : IModel {
    fun getNearUsers(lat : String,lng: String): Observable<BaseJson<Array<NearUser>>>
    fun postNearAction(lat : String, lng: String): Observable<BaseJson<Any>>
}
