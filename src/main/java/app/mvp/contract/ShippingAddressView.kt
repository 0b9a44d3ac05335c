/*
 * View contract that shows shipping addresses and exposes its host Activity and an Int status.
 */
package app.mvp.contract

import android.app.Activity
import com.jalverex.chat.mvp.model.entry.ShippingAddress
import com.jess.arms.mvp.IView

interface ShippingAddressView : IView {
    fun showShippingAddresses(result: List<ShippingAddress>)
    fun getActivity(): Activity
    fun getStatus(): Int
}
