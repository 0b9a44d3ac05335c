/*
 * Model contract for social actions toward another user or a trends item, each returning an RxJava
 * Observable of a BaseJson envelope. Ids go in as Strings, while gift and report calls take a
 * ready-built OkHttp RequestBody that the caller encodes.
 */
package app.mvp.contract

import com.jess.arms.mvp.IModel
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.GiftResult
import io.reactivex.Observable
import okhttp3.RequestBody

interface GiftModel3 : IModel {
    fun followUser(passiveUserId: String): Observable<BaseJson<Any>>
    fun sendGift(requestBody: RequestBody): Observable<BaseJson<GiftResult>>
    fun unfollowUser(passiveUserId: String): Observable<BaseJson<Any>>
    /**
     * The only call here whose payload is a String; the others carry Any or GiftResult.
     */
    fun checkIsFans(passiveUserId: String): Observable<BaseJson<String>>
    fun cancelTrendsLike(trendsId: String): Observable<BaseJson<Any>>
    fun likeTrends(trendsId: String): Observable<BaseJson<Any>>
    fun markTrendsUninterested(trendsId: String): Observable<BaseJson<Any>>
    fun applyFriend(friendUserId: String): Observable<BaseJson<Any>>
    fun reportUser(requestBody: RequestBody): Observable<BaseJson<Any>>
}
