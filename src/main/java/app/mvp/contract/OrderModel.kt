/*
 * Model contract that fetches one Order by its ID as an Observable of BaseJson.
 */
package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.Order
import io.reactivex.Observable
import com.jess.arms.mvp.IModel

/**
 *订单Model
 */
interface OrderModel : IModel {

    fun getOrder(orderId: String): Observable<BaseJson<Order>>
}
