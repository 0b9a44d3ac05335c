/*
 * Model contract fetching the shipping address list inside BaseJson, and the call takes no
 * parameters.
 */
package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.ShippingAddress
import io.reactivex.Observable
import com.jess.arms.mvp.IModel

interface ShippingAddressModel2 : IModel {
    fun getShippingAddresses(): Observable<BaseJson<MutableList<ShippingAddress>>>
}
