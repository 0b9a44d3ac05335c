/*
 * Model contract for a live room: start and stop by liveId, post an action toward a user, and
 * fetch an end summary.
 */
package app.mvp.contract

import com.jess.arms.mvp.IModel
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.LiveEndBean
import io.reactivex.Observable

interface LiveRoomModel : IModel {
    fun postLiveStop(liveId: String): Observable<BaseJson<Any>>
    fun postLiveStart(liveId: String): Observable<BaseJson<Any>>
    /**
     * giftId and type are free Strings; the compiler checks neither value.
     */
    fun postLiveAction(friendUserId: String, giftId: String, type: String): Observable<BaseJson<Any>>
    /**
     * Needs both liveId and userId, whereas start and stop need only liveId.
     */
    fun getLiveEnd(liveId: String, userId: String): Observable<BaseJson<LiveEndBean>>
}
