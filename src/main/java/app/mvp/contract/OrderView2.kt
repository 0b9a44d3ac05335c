/*
 * View contract for orders: it receives a PageData page, single Order results for status, item and
 * pending display, and a hide-refresh signal.
 */
package app.mvp.contract

import com.jess.arms.mvp.IView
import com.jalverex.chat.mvp.model.entry.Order
import com.jalverex.chat.mvp.model.entry.PageData

interface OrderView2 : IView {
    fun hideRefresh()
    fun showOrders(pageData: PageData<Order>)
    fun showOrderStatus(order: Order)
    fun showOrderItem(order: Order)
    fun showPendingOrder(order: Order)
}
