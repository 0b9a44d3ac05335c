package app.mvp.contract

import com.jess.arms.mvp.IModel
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.PermissionBean
import io.reactivex.Observable
import okhttp3.RequestBody

/**
 * uploadPermission takes a ready-built RequestBody; the caller encodes it.
 */
interface PermissionModel2 : IModel {
    fun getPermission(): Observable<BaseJson<PermissionBean>>
    fun uploadPermission(requestBody: RequestBody): Observable<BaseJson<Any>>
}
