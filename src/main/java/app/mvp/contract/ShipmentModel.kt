/*
 * Model contract to fetch shipment info by id and to submit or update a shipment from a prebuilt
 * OkHttp RequestBody.
 */
package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.ShipmentsInfo
import io.reactivex.Observable
import com.jess.arms.mvp.IModel
import okhttp3.RequestBody

interface ShipmentModel : IModel {
    fun getShipmentsInfo(id:String): Observable<BaseJson<ShipmentsInfo>>

    fun submitShipment(body: RequestBody): Observable<BaseJson<Any>>

    fun updateShipment(body: RequestBody): Observable<BaseJson<Any>>
}
