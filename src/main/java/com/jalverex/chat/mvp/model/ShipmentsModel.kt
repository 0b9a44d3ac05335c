/*
 * Wraps three shipment endpoints of ChatApiService behind the ShipmentModel contract, one instance
 * per activity scope. One call reads shipment info by order id, and the other two send a
 * RequestBody that the caller builds. Each call only builds an Observable, and the HTTP request
 * runs when it is subscribed.
 */
package com.jalverex.chat.mvp.model

import android.app.Application
import app.mvp.contract.ShipmentModel
import app.api.ChatApiService
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.ShipmentsInfo
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject
import com.jess.arms.integration.IRepositoryManager
import okhttp3.RequestBody

@ActivityScope
class ShipmentsModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ShipmentModel {
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    override fun getShipmentsInfo(orderId: String): Observable<BaseJson<ShipmentsInfo>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).getShipmentsInfo(orderId)
    }

    /**
     * The caller sets the body's content and media type, and the body goes to updateDelivery
     * unchanged. updateShipment sends the same kind of body to updateDeliveryStatus instead.
     */
    override fun submitShipment(requestBody: RequestBody): Observable<BaseJson<Any>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).updateDelivery(requestBody)
    }

    override fun updateShipment(requestBody: RequestBody): Observable<BaseJson<Any>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).updateDeliveryStatus(requestBody)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
