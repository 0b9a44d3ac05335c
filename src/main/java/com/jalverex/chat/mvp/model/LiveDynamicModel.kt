package com.jalverex.chat.mvp.model

import android.app.Application

import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.LiveBroadcast
import com.jalverex.chat.mvp.model.entry.LiveIsLineBean
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

import app.api.ChatApiService
import app.chat.upload.JsonBody
import app.mvp.contract.LiveModel2
import com.jess.arms.integration.IRepositoryManager

/**
 * Every method returns a LiveBroadcast list except getLiveLineStatus, which returns a single
 * LiveIsLineBean.
 */
@FragmentScope
class LiveDynamicModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),LiveModel2 {


    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    // getHotLiveBroadcasts takes no paging or location, unlike the other list calls here.
    override fun getLiveList(): Observable<BaseJson<List<LiveBroadcast>>> {
        val service: ChatApiService = mRepositoryManager.obtainRetrofitService(ChatApiService::class.java)
        return service.getUrl()
    }

    override fun getLiveBroadcasts(
        lat: String,
        lng: String,
        pageIndex: Int,
        pageSize: Int
    ): Observable<BaseJson<List<LiveBroadcast>>> {
        // pageIndex and pageSize are put as Int values, while lat and lng are put as String
        // values.
        val params = JsonBody()
        params.put("lat", lat)
        params.put("lng", lng)
        params.put("pageIndex", pageIndex)
        params.put("pageSize", pageSize)
        val json = params.toRequestBody()
        val service: ChatApiService = mRepositoryManager.obtainRetrofitService(ChatApiService::class.java)
        return service.getNearbyList(json)
    }


    override fun getLiveListByPage(
        pageIndex: Int,
        pageSize: Int,
        searchContent: String
    ): Observable<BaseJson<List<LiveBroadcast>>> {
        val params = JsonBody()
        params.put("pageIndex", pageIndex)
        params.put("pageSize", pageSize)
        // An empty searchContent is still put into the body.
        params.put("searchContent", searchContent)
        val json = params.toRequestBody()
        val service: ChatApiService = mRepositoryManager.obtainRetrofitService(ChatApiService::class.java)
        return service.searchBroadcast(json)
    }

    // The type value goes to getFollowedLiveBroadcasts without any restriction on its values here.
    override fun getLiveListByCategory(
        pageIndex: Int,
        pageSize: Int,
        type: String
    ): Observable<BaseJson<List<LiveBroadcast>>> {
        val params = JsonBody()
        params.put("pageIndex", pageIndex)
        params.put("pageSize", pageSize)
        params.put("type", type)
        val json = params.toRequestBody()
        val service: ChatApiService = mRepositoryManager.obtainRetrofitService(ChatApiService::class.java)
        return service.getFollow(json)
    }

    // Both ids are forwarded in the order they are received.
    override fun getLiveLineStatus(liveBroadcastId: String, liveBroadcastRecordId: String): Observable<BaseJson<LiveIsLineBean>> {
        val service: ChatApiService = mRepositoryManager.obtainRetrofitService(ChatApiService::class.java)
        return service.isLine(liveBroadcastId, liveBroadcastRecordId)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
