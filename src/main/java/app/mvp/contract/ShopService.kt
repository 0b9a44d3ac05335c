/*
 * Declares shop calls returning RxJava Observables of BaseJson: goods by id, the shipping address,
 * and order creation from a caller-built OkHttp RequestBody yielding an Order.
 */
package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.Goods
import com.jalverex.chat.mvp.model.entry.Order
import com.jalverex.chat.mvp.model.entry.ShippingAddress
import io.reactivex.Observable
import com.jess.arms.mvp.IModel
import okhttp3.RequestBody

interface ShopService : IModel {
    fun fetchGoods(id: String): Observable<BaseJson<Goods>>

    fun fetchShippingAddress(): Observable<BaseJson<ShippingAddress>>

    fun createOrder(body: RequestBody): Observable<BaseJson<Order>>
}
