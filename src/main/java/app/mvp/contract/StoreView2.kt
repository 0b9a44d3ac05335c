/*
 * View contract receiving store info and order detail to display.
 */
package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.Order
import com.jalverex.chat.mvp.model.entry.StoreInfo
import com.jess.arms.mvp.IView

interface StoreView2 : IView {
    fun showStoreInfo(storeInfo:StoreInfo)

    fun showOrderDetail(order:Order)
}
