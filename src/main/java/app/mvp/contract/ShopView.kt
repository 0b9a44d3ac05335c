package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.Goods
import com.jalverex.chat.mvp.model.entry.Order
import com.jalverex.chat.mvp.model.entry.ShippingAddress
import m.m.a.e.d

interface ShopView : d {
    fun showGoodsDetail(goods: Goods)
    /**
     * Accepts null, so a missing address can be passed straight through without a check.
     */
    fun showAddress(address: ShippingAddress?)
    fun showOrder(order: Order)
}
