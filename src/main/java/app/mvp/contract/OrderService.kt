/*
 * Declares three order calls, cancel, confirm and refund, each taking an id and yielding an
 * untyped BaseJson.
 */
package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.BaseJson
import io.reactivex.Observable
import com.jess.arms.mvp.IModel

interface OrderService : IModel {
    fun cancelOrder(id: String): Observable<BaseJson<Any>>

    fun confirmOrder(id: String): Observable<BaseJson<Any>>

    fun refundOrder(id: String): Observable<BaseJson<Any>>
}
