/*
 * Fetches an order by id and a store by shop id, each as a single pass-through call on the
 * Retrofit service. The two lookups are independent, so any link between an order and its store
 * has to be made by the caller.
 */
package com.jalverex.chat.mvp.model

import android.app.Application
import com.jess.arms.integration.IRepositoryManager
import app.mvp.contract.StoreModel
import app.api.ChatApiService
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.Order
import com.jalverex.chat.mvp.model.entry.StoreInfo
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class OrderDetailsModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    StoreModel {

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun getOrderDetail(orderId : String): Observable<BaseJson<Order>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java)
            .getOrder(orderId)
    }

    override fun getStoreInfo(shopId: String): Observable<BaseJson<StoreInfo>> {
        // shopId goes through unchanged, and nothing here checks for an empty id.
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java)
            .getStoreInfo(shopId)
    }


    override fun onDestroy() {
        super.onDestroy()
    }
}
