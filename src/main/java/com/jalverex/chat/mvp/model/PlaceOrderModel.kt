/*
 * Gathers what an order form needs and submits it. fetchGoods loads one Goods by id, and
 * fetchShippingAddress loads the default ShippingAddress. createOrder posts a caller-built body
 * and returns the resulting Order. Each call goes through ChatApiService from the repository
 * manager, and none depends on another inside this class.
 */
package com.jalverex.chat.mvp.model

import android.app.Application

import app.mvp.contract.ShopService
import app.api.ChatApiService
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.Goods
import com.jalverex.chat.mvp.model.entry.Order
import com.jalverex.chat.mvp.model.entry.ShippingAddress
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

import okhttp3.RequestBody

@ActivityScope
class PlaceOrderModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ShopService {
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun fetchGoods(goodsId: String): Observable<BaseJson<Goods>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).getGoods(goodsId)
    }

    // defaultAddress is a property on the service, so no argument selects which address is
    // returned.
    override fun fetchShippingAddress(): Observable<BaseJson<ShippingAddress>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).defaultAddress
    }

    // Posts the request body unchanged to addOrder. The reply carries the created Order.
    override fun createOrder(requestBody: RequestBody): Observable<BaseJson<Order>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).addOrder(requestBody)
    }
}
