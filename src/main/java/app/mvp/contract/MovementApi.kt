/*
 * Movement model calls: the list loads return a mutable list of Movement, single fetches return a
 * Movement, live status returns a LiveIsLineBean, and likes and deletes return untyped BaseJson.
 */
package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.LiveIsLineBean
import com.jalverex.chat.mvp.model.entry.Movement
import io.reactivex.Observable
import com.jess.arms.mvp.IModel

interface MovementApi : IModel {

    /**
     * Within this interface only this list load takes an explicit size next to the page; data and
     * direct are Strings.
     */
    fun loadMovements(
        page: Int,
        size: Int,
        data: String,
        direct: String
    ): Observable<BaseJson<MutableList<Movement>>>

    fun getMovement(movementId: String): Observable<BaseJson<Movement>>

    fun loadUserMovements(
        id: String,
        data: String,
        direct: String
    ): Observable<BaseJson<MutableList<Movement>>>

    fun likeMovement(movementId: String): Observable<BaseJson<Any>>

    fun cancelLike(movementId: String): Observable<BaseJson<Any>>

    fun getLiveStatus(userId: String, movementId: String): Observable<BaseJson<LiveIsLineBean>>

    fun deleteMovement(id: String): Observable<BaseJson<Any>>

    /**
     * direct is an Int while direct1 is a String, and the parameter order matches
     * SearchApi.searchMovementList exactly.
     */
    fun searchMovements(
        direct: Int, key: String, data: String, direct1: String,
        page: Int
    ): Observable<BaseJson<MutableList<Movement>>>
}
