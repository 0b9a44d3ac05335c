package com.jalverex.chat.mvp.model

import android.app.Application

import app.chat.mvp.contract.BroadcastService

import com.jalverex.chat.mvp.model.entry.Bank
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.LiveBroadcast
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

import app.api.ChatApiService
import app.chat.upload.JsonBody
import com.jess.arms.integration.IRepositoryManager

/**
 * Fragment-scoped model for starting and stopping a live broadcast and for checking whether one is
 * allowed.
 */
@FragmentScope
class LiveBroadcastSetModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), BroadcastService {

    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    override fun fetchBankList(): Observable<BaseJson<List<Bank>>> {
        val service: ChatApiService = mRepositoryManager.obtainRetrofitService(ChatApiService::class.java)
        return service.findBankCard(true)
    }

    // status is forwarded unchanged to setLiveStoreStatus.
    override fun stopLive(status: String): Observable<BaseJson<Any>> {
        val service: ChatApiService = mRepositoryManager.obtainRetrofitService(ChatApiService::class.java)
        return service.startSetLiveStoreStatus(status)
    }


    override fun onDestroy() {
        super.onDestroy()

    }

    // All five values stay strings, so the numeric format of lat and lng is left to the caller.
    // Nothing here rejects an empty title or cover.
    override fun fetchLiveBroadcast(
        title: String,
        cover: String,
        lat: String,
        lng: String,
        notify: String
    ): Observable<BaseJson<LiveBroadcast>> {
        val params = JsonBody()
        params.put("title", title)
        params.put("cover", cover)
        params.put("lat", lat)
        params.put("lng", lng)
        params.put("notify", notify)
        val json = params.toRequestBody()
        val service: ChatApiService = mRepositoryManager.obtainRetrofitService(ChatApiService::class.java)
        return service.startAnchor(json)
    }

    // Uses checkShopAuth, the same call as checkAnchorStatus in LiveBroadcastCommunicateModel.
    override fun checkLiveStatus(): Observable<BaseJson<Boolean>> {
        val service: ChatApiService = mRepositoryManager.obtainRetrofitService(ChatApiService::class.java)
        return service.isOpenShop
    }


}
