package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.BaseJson
import io.reactivex.Observable
import m.m.a.e.a_2

/**
 * All three actions share one shape: a String id in, an untyped nullable payload out.
 */
interface OrderService : a_2 {
    fun cancelOrder(id: String): Observable<BaseJson<Any?>>

    fun confirmOrder(id: String): Observable<BaseJson<Any?>>

    fun refundOrder(id: String): Observable<BaseJson<Any?>>
}
