/*
 * Model contract fetching a page of LoveUser entries, with the query sent as a prebuilt OkHttp
 * RequestBody.
 */
package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.LoveUser
import com.jalverex.chat.mvp.model.entry.PageData
import io.reactivex.Observable
import com.jess.arms.mvp.IModel
import okhttp3.RequestBody

interface LoveUserModel : IModel {
    fun getLoveUsers(body: RequestBody): Observable<BaseJson<PageData<LoveUser>>>
}
