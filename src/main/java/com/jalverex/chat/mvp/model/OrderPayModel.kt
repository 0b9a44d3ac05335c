/*
 * Provides the order-payment screen's server calls. Each method gets ChatApiService from the
 * injected repository manager and returns that service's Observable unchanged, with no mapping,
 * caching or error handling. Results come wrapped in BaseJson, so callers must check that envelope
 * themselves. Threading and subscription are left to the presenter.
 */
package com.jalverex.chat.mvp.model

import android.app.Application

import app.mvp.contract.BankAccountModel
import app.api.ChatApiService
import com.jalverex.chat.mvp.model.entry.AccountInfo
import com.jalverex.chat.mvp.model.entry.Bank
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.Order
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Dagger keeps one instance per activity-scoped component. Construction goes through the injected
 * constructor, and gson and application are filled in afterwards by field injection, so neither
 * can be used inside the constructor.
 */
@ActivityScope
class OrderPayModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    BankAccountModel {
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    // Passes true as the only argument to findBankCard. The cards come back as a mutable list
    // inside BaseJson.
    override fun getBankCardList(): Observable<BaseJson<MutableList<Bank>>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).findBankCard(true)
    }

    override fun getAccountInfo(): Observable<BaseJson<AccountInfo>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).accountBalance
    }

    // The order id goes straight to paySurplus without any check, so an empty id is sent as it is.
    override fun addBankCard(orderId: String): Observable<BaseJson<Any>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).paySurplus(orderId)
    }

    override fun removeBankCard(orderId: String): Observable<BaseJson<Any>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).getAlipayPay(orderId)
    }

    override fun updateBankCard(orderId: String, bankCard: String): Observable<BaseJson<Any>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).getUnionPay(orderId, bankCard)
    }

    override fun getOrderDetail(orderId: String): Observable<BaseJson<Order>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).getOrder(orderId)
    }

}
