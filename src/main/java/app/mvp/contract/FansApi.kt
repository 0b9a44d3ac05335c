/*
 * Fan model calls: follow sends a String body, unfollow and info take an id, and only info returns
 * a typed FansBean payload.
 */
package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.FansBean
import io.reactivex.Observable
import com.jess.arms.mvp.IModel

interface FansApi : IModel {

    fun followFans(body: String): Observable<BaseJson<Any>>

    fun unfollowFans(id: String): Observable<BaseJson<Any>>

    fun getFansInfo(id: String): Observable<BaseJson<FansBean>>
}
