/*
 * View contract that shows an Order and supplies its Activity, alongside the inherited IView
 * members.
 */
package app.mvp.contract

import android.app.Activity
import com.jalverex.chat.mvp.model.entry.Order
import com.jess.arms.mvp.IView

/**
 *订单IView
 */
interface OrderView : IView {

    /**
     * 显示订单
     */
    fun showOrder(order: Order)

    fun getActivity(): Activity
}
