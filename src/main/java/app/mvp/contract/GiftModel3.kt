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
    /**
     * Both form-posting calls take a pre-built RequestBody rather than fields.
     */
    fun withdrawVirtualPay(formBody: RequestBody): Observable<BaseJson<Any>>
    fun postGiftBuy(formBody: RequestBody): Observable<BaseJson<GiftResult>>
    fun giftOrderDetail(orderId: String): Observable<BaseJson<Any>>
    /**
     * The only call here whose payload is typed as a String.
     */
    fun getInvalidventureOrder(type: String): Observable<BaseJson<String>>
    fun fundsVisitDetail(currencyId: String): Observable<BaseJson<Any>>
    fun buyGiftStatus(id: String): Observable<BaseJson<Any>>
    fun buyGiftRecord(id: String): Observable<BaseJson<Any>>
    fun buyGiftDetail(id: String): Observable<BaseJson<Any>>
    /**
     * Takes a String id like the other buy calls.
     */
    fun buyCancle(id: String): Observable<BaseJson<Any>>
}
