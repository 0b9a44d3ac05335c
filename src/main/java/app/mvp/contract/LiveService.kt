/*
 * Declares live model calls, each an RxJava Observable of a BaseJson result; searchAll yields a
 * SearchAllResult and fetchLiveStatus a LiveIsLineBean, while follow, unfollow and enter yield
 * Any.
 */
package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.LiveIsLineBean
import com.jalverex.chat.mvp.model.entry.SearchAllResult
import io.reactivex.Observable
import com.jess.arms.mvp.IModel

interface LiveService : IModel {
    fun searchAll(keyword: String): Observable<BaseJson<SearchAllResult>>
    fun fetchLiveStatus(userId: String, channel: String): Observable<BaseJson<LiveIsLineBean>>
    fun followLive(id: String): Observable<BaseJson<Any>>
    fun unfollowLive(id: String): Observable<BaseJson<Any>>
    fun enterLive(id: String): Observable<BaseJson<Any>>
}
