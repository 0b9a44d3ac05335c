/*
 * Declares view callbacks for goods detail, an order and an address that may be null, which
 * implementers must handle.
 */
package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.Goods
import com.jalverex.chat.mvp.model.entry.Order
import com.jalverex.chat.mvp.model.entry.ShippingAddress
import com.jess.arms.mvp.IView

interface ShopView : IView {
    fun showGoodsDetail(goods: Goods)
    fun showAddress(address: ShippingAddress?)
    fun showOrder(order: Order)
}
