/*
 * Exposes two account calls through the Retrofit service from the repository manager:
 * getLoginRecords fetches login history and deleteLoginRecord passes a reason string to logOff.
 * Neither adds parameters, mapping or error handling, so callers receive the service Observables
 * directly.
 */
package com.jalverex.chat.mvp.model

import android.app.Application
import app.api.ChatApiService
import app.mvp.contract.LoginRecordModel
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.HistoryLoginRecordBean
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class AccountSafeModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), LoginRecordModel {
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    override fun getLoginRecords(): Observable<BaseJson<HistoryLoginRecordBean>> {
       return  mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).getLoginHistory()
    }

    /**
     * The reason goes in as the single argument of logOff, with no check here for an empty string
     * or its length.
     */
    override fun deleteLoginRecord(loginOffReason: String): Observable<BaseJson<Any>> {
        return  mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).logOff(loginOffReason)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
