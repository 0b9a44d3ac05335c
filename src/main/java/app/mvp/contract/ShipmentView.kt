/*
 * View contract that shows shipment info and is told when submit or update succeeds.
 */
package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.ShipmentsInfo
import com.jess.arms.mvp.IView

interface ShipmentView : IView {
    fun showShipmentsInfo(shipmentsInfo:ShipmentsInfo)
    fun onSubmitSuccess()

    fun onUpdateSuccess()

}
