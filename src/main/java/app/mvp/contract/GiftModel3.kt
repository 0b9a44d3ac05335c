package app.mvp.contract

import com.jess.arms.mvp.IModel
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.GiftResult
import io.reactivex.Observable
import okhttp3.RequestBody

/**
 * Most calls return BaseJson<Any>, so their payloads are untyped.
 */
interface GiftModel3 : IModel {
    fun postGiftAction(passiveUserId: String): Observable<BaseJson<Any>>
    fun sendGift(requestBody: RequestBody): Observable<BaseJson<GiftResult>>
    fun postGiftCancel(passiveUserId: String): Observable<BaseJson<Any>>
    /**
     * The only call here whose payload is typed as a String.
     */
    fun getGiftText(passiveUserId: String): Observable<BaseJson<String>>
    fun postGiftDetail(trendsId: String): Observable<BaseJson<Any>>
    fun postGiftRefresh(trendsId: String): Observable<BaseJson<Any>>
    fun postGiftRecord(trendsId: String): Observable<BaseJson<Any>>
    fun postGiftStatus(friendUserId: String): Observable<BaseJson<Any>>
    /**
     * Both form-posting calls take a pre-built RequestBody rather than fields.
     */
    fun postGiftUpload(requestBody: RequestBody): Observable<BaseJson<Any>>
}
