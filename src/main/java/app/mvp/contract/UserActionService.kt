/*
 * Declares model calls for actions on users and movements, each returning an RxJava Observable of
 * a BaseJson result; most yield Any, while fetchMovement yields a Movement and giftUser a
 * GiftResult.
 */
package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.GiftResult
import com.jalverex.chat.mvp.model.entry.Movement
import io.reactivex.Observable
import com.jess.arms.mvp.IModel

interface UserActionService : IModel {
    fun fetchMovement(id: String): Observable<BaseJson<Movement>>

    fun followUser(id: String): Observable<BaseJson<Any>>
    fun unfollowUser(id: String): Observable<BaseJson<Any>>
    fun removeFollower(id: String): Observable<BaseJson<Any>>

    fun reportUser(id: String): Observable<BaseJson<Any>>

    fun blockMovement(id: String): Observable<BaseJson<Any>>
    fun unblockMovement(id: String): Observable<BaseJson<Any>>

    fun muteUser(id: String): Observable<BaseJson<Any>>

    /**
     * Count is a String, not an Int, so the caller formats the number before the call.
     */
    fun giftUser(id: String, giftId: String, count: String): Observable<BaseJson<GiftResult>>
    /**
     * Unlike giftUser, this takes a comment: its text, an optional image list, the image key and
     * the movement id.
     */
    fun sendGiftBatch(content: String, images: List<String>?, imageKey: String, trendsId: String): Observable<BaseJson<Any>>
}
