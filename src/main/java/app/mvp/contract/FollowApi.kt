/*
 * Follow and account-binding model calls; all five return an Observable of untyped BaseJson, and
 * loadFollowList takes no arguments.
 */
package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.BaseJson
import io.reactivex.Observable
import com.jess.arms.mvp.IModel

interface FollowApi : IModel {

    fun followUser(userId: String): Observable<BaseJson<Any>>

    fun unfollowUser(userId: String): Observable<BaseJson<Any>>

    /**
     * Binding and unbinding take the same secretKey and platform pair, in that order.
     */
    fun bindAccount(secretKey: String, platform: String): Observable<BaseJson<Any>>

    fun unbindAccount(secretKey: String, platform: String): Observable<BaseJson<Any>>

    fun loadFollowList(): Observable<BaseJson<Any>>
}
