package app.mvp.contract

import app.mvp.base.BaseModel2
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.PermissionBean
import io.reactivex.Observable
import okhttp3.RequestBody

/**
 * postPermission takes a ready-built RequestBody; the caller encodes it.
 */
interface PermissionModel2 : BaseModel2 {
    fun getPermission(): Observable<BaseJson<PermissionBean>>
    fun postPermission(requestBody: RequestBody): Observable<BaseJson<Any>>
}
