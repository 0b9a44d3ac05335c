package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.ShippingAddress
import io.reactivex.Observable
import app.framework.mvp.BaseModel2

/**
 * Returns every shipping address at once, with no paging arguments.
 */
interface ShippingAddressModel2 : BaseModel2 {
    fun getShippingAddresses(): Observable<BaseJson<List<ShippingAddress>>>
}
