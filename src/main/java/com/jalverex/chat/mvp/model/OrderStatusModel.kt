/*
 * Gives an order-list fragment its server calls. List queries take a map of parameters built by
 * the caller and return a PageData of Order. Per-order actions take an order id and return an
 * untyped BaseJson. Every method looks up ChatApiService through the repository manager and
 * returns its Observable as is, so paging, threading and error checks belong to the caller.
 */
package com.jalverex.chat.mvp.model

import android.app.Application

import app.mvp.contract.OrderModel2
import app.api.ChatApiService
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.Order
import com.jalverex.chat.mvp.model.entry.PageData
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@FragmentScope
class OrderStatusModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    OrderModel2 {
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    override fun cancelOrder(orderId: String): Observable<BaseJson<Any>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).deleteFinish(orderId)
    }

    // The map is passed on unchanged, so the caller chooses the paging and filter keys. getVendor
    // supplies the result.
    override fun getOrderList(params: MutableMap<String, String>): Observable<BaseJson<PageData<Order>>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).getVendor(params)
    }

    override fun confirmReceipt(orderId: String): Observable<BaseJson<Any>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).confirmOrder(orderId)
    }

    // Has the same shape as getOrderList but is served by getBuyerOrders. Both return paged Order
    // data.
    override fun getRefundList(params: MutableMap<String, String>): Observable<BaseJson<PageData<Order>>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).getBuyerOrders(params)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun deleteOrder(orderId: String): Observable<BaseJson<Any>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).deleteOrder(orderId)
    }

    // Sends the order id and the reason string, in that order, to the service's cancelOrder call.
    override fun applyRefund(orderId: String, reason: String): Observable<BaseJson<Any>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).cancelOrder(orderId, reason)
    }

}
