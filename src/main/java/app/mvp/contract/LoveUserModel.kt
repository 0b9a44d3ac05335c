package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.LoveUser
import com.jalverex.chat.mvp.model.entry.PageData
import io.reactivex.Observable
import app.framework.mvp.BaseModel2
import okhttp3.RequestBody

/**
 * Paging and filtering arrive inside a RequestBody the caller builds.
 */
interface LoveUserModel : BaseModel2 {
    fun getLoveUsers(body: RequestBody): Observable<BaseJson<PageData<LoveUser>>>
}
