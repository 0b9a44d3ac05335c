/*
 * Fetches one order: getOrder passes the order id straight to the getOrder call of the Retrofit
 * service taken from the repository manager and returns its Observable, with no local caching, so
 * each call goes to the service again.
 */
package com.jalverex.chat.mvp.model

import android.app.Application
import app.api.ChatApiService
import app.mvp.contract.OrderModel
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.Order
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class BuyerCenterOrderModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), OrderModel {
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    override fun getOrder(orderId: String): Observable<BaseJson<Order>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).getOrder(orderId)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
