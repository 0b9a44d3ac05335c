/*
 * Model contract for orders, providing paged order and refund lists built from a String parameter
 * map, plus confirm, cancel, refund and delete by id.
 */
package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.Order
import com.jalverex.chat.mvp.model.entry.PageData
import io.reactivex.Observable
import com.jess.arms.mvp.IModel

interface OrderModel2 : IModel {
    fun getOrderList(params: MutableMap<String, String>): Observable<BaseJson<PageData<Order>>>

    fun getRefundList(params: MutableMap<String, String>): Observable<BaseJson<PageData<Order>>>

    fun confirmReceipt(id:String): Observable<BaseJson<Any>>

    fun cancelOrder(id:String): Observable<BaseJson<Any>>

    /**
     * Besides the order id, a refund request carries a content string.
     */
    fun applyRefund(id:String, content:String): Observable<BaseJson<Any>>

    fun deleteOrder(id:String): Observable<BaseJson<Any>>
}
