/*
 * Serves two balance reads from the Retrofit service held by the repository manager:
 * getBalanceRecords posts a paging body to surplus and getAccountInfo reads accountBalance. Both
 * return the service Observable directly, leaving threading and errors to the subscriber.
 */
package com.jalverex.chat.mvp.model

import android.app.Application
import app.api.ChatApiService
import app.chat.upload.JsonBody
import app.mvp.contract.BalanceModel2
import com.jalverex.chat.mvp.model.entry.AccountInfo
import com.jalverex.chat.mvp.model.entry.BalanceRecord
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.PageData
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class BalanceModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), BalanceModel2 {
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    /**
     * The paging keys here are currentPage and pageSize, not the pageIndex used by the visitor
     * request; getBalanceRecords(1, 10) sends {"currentPage":1,"pageSize":10}.
     */
    override fun getBalanceRecords(currentPage: Int, pageSize: Int): Observable<BaseJson<PageData<BalanceRecord>>> {
        val body = JsonBody().apply {
            put("currentPage", currentPage)
            put("pageSize", pageSize)
        }.toRequestBody()
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).surplus(body)
    }

    /**
     * accountBalance is read as a property with no argument; BankRechargeWithdrawModel reads the
     * same one.
     */
    override fun getAccountInfo(): Observable<BaseJson<AccountInfo>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).accountBalance
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
