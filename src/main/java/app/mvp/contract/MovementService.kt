/*
 * Declares movement model calls, each returning an RxJava Observable of a BaseJson result,
 * covering detail, paged lists, likes, a String for sharing, a user's movements and deletion.
 */
package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.Movement
import io.reactivex.Observable
import com.jess.arms.mvp.IModel

interface MovementService : IModel {
    fun fetchMovementDetail(id: String): Observable<BaseJson<Movement>>

    fun fetchMovements(
        page: Int,
        pageSize: Int,
        type: String,
        filter: String
    ): Observable<BaseJson<MutableList<Movement>>>

    fun likeMovement(id: String): Observable<BaseJson<Any>>

    fun unlikeMovement(id: String): Observable<BaseJson<Any>>

    fun fetchMovementShare(id: String): Observable<BaseJson<String>>

    /**
     * Page and pageSize are Strings here, unlike the Int pair in fetchMovements, so callers pass
     * them already converted.
     */
    fun fetchUserMovements(
        userId: String,
        page: String,
        pageSize: String
    ): Observable<BaseJson<MutableList<Movement>>>

    fun deleteMovement(id: String): Observable<BaseJson<Any>>
}
