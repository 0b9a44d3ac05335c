/*
 * Gift and movement model calls: the gift actions each take one id and return untyped BaseJson,
 * while the remaining calls return a typed GiftResult, LiveIsLineBean, Movement or mutable list of
 * Movement.
 */
package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.GiftResult
import com.jalverex.chat.mvp.model.entry.LiveIsLineBean
import com.jalverex.chat.mvp.model.entry.Movement
import io.reactivex.Observable
import com.jess.arms.mvp.IModel

interface GiftApi : IModel {

    fun rejectGift(giftId: String): Observable<BaseJson<Any>>

    fun refundGift(giftId: String): Observable<BaseJson<Any>>

    fun acceptGift(giftId: String): Observable<BaseJson<Any>>

    fun cancelGift(giftId: String): Observable<BaseJson<Any>>

    fun buyGift(retainId: String): Observable<BaseJson<Any>>

    /**
     * trendsImgs is the only nullable parameter in this interface, so callers may pass null instead of a
     * list.
     */
    fun sendRewards(content: String, trendsImgs: List<String>?, imageKey: String, trendsId: String): Observable<BaseJson<Any>>

    /**
     * amount and point are taken as Strings, not numbers.
     */
    fun getGiftResult(
        id: String,
        amount: String,
        point: String
    ): Observable<BaseJson<GiftResult>>

    /**
     * Same parameters and return type as MovementApi.getLiveStatus.
     */
    fun getLiveInfo(userId: String, movementId: String): Observable<BaseJson<LiveIsLineBean>>

    fun getMovementById(movementId: String): Observable<BaseJson<Movement>>

    /**
     * Unlike MovementApi.loadMovements there is no size parameter; this call pages by page number
     * plus a String story and an Int storyId.
     */
    fun loadMovementPage(
        page: Int,
        data: String,
        direct: String,
        story: String,
        storyId: Int
    ): Observable<BaseJson<MutableList<Movement>>>
}
