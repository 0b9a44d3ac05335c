package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.Order
import io.reactivex.Observable
import m.m.a.e.a_2

/**
 *订单Model
 */
interface OrderModel : a_2 {

    /**
     * This fetches one order. Its ID is passed as a String.
     */
    fun getOrder(orderId: String): Observable<BaseJson<Order>>
}
