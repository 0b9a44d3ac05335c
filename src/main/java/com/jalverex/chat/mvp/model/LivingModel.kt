/*
 * Backs LiveModel for one activity with a single request that sends a liveBroadcastRecordId to
 * endLiveBroadcast and yields a LiveEndBean.
 */
package com.jalverex.chat.mvp.model

import android.app.Application

import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.LiveEndBean
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

import app.api.ChatApiService
import app.mvp.contract.LiveModel
import com.jess.arms.integration.IRepositoryManager

@ActivityScope
class LivingModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), LiveModel {


    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    // Nothing here subscribes. The caller decides when, and how many times, to subscribe to the
    // returned Observable.
    override fun getLiveEnd(liveBroadcastRecordId: String): Observable<BaseJson<LiveEndBean>> {
        val service: ChatApiService = mRepositoryManager.obtainRetrofitService(ChatApiService::class.java)
        return service.endLiveBroadcast(liveBroadcastRecordId)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
