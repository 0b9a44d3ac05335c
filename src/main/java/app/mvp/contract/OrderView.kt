package app.mvp.contract

import android.app.Activity
import com.jalverex.chat.mvp.model.entry.Order
import m.m.a.e.d

/**
 *订单IView
 */
interface OrderView : d {

    /**
     * 显示订单
     */
    fun showOrder(order: Order)

    /**
     * This gives non-null access to the view's Activity, alongside showing the order.
     */
    fun getActivity(): Activity
}
