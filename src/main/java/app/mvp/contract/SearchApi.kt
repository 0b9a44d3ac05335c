/*
 * Search and discovery model calls: the hot and new loads share one signature and return
 * SearchResult of Movement, follow, unfollow and block take a userId, and area loads return an
 * AreaMovementPage.
 */
package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.AreaMovementPage
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.GiftResult
import com.jalverex.chat.mvp.model.entry.Movement
import com.jalverex.chat.mvp.model.entry.SearchResult
import io.reactivex.Observable
import com.jess.arms.mvp.IModel
import okhttp3.RequestBody

interface SearchApi : IModel {

    fun loadHotMovements(
        page: Int,
        size: Int,
        token: String
    ): Observable<BaseJson<SearchResult<Movement>>>

    fun loadNewMovements(
        page: Int,
        size: Int,
        token: String
    ): Observable<BaseJson<SearchResult<Movement>>>

    fun follow(userId: String): Observable<BaseJson<Any>>

    fun unfollow(userId: String): Observable<BaseJson<Any>>

    fun block(userId: String): Observable<BaseJson<Any>>

    /**
     * Takes a prebuilt okhttp3 RequestBody and returns the same GiftResult type as
     * GiftApi.getGiftResult.
     */
    fun sendGift(body: RequestBody): Observable<BaseJson<GiftResult>>

    fun getMovementDetail(movementId: String): Observable<BaseJson<Movement>>

    /**
     * Same parameter list and return type as MovementApi.searchMovements.
     */
    fun searchMovementList(
        direct: Int, key: String, data: String, direct1: String,
        page: Int
    ): Observable<BaseJson<MutableList<Movement>>>

    fun loadAreaMovements(
        area: String,
        page: Int,
        data: String,
        direct: String
    ): Observable<BaseJson<AreaMovementPage>>
}
