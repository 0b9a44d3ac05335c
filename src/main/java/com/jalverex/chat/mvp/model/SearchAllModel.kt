/*
 * Forwards the search screen's actions to ChatApiService. These are a keyword search over
 * everything, live-room status checks, adding a friend and two trends-like calls. Each method only
 * picks an endpoint and returns its Observable as it stands, with no request body built here. One
 * instance lives per activity scope.
 */
package com.jalverex.chat.mvp.model

import android.app.Application

import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.LiveIsLineBean
import com.jalverex.chat.mvp.model.entry.SearchAllResult
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

import app.mvp.contract.LiveService
import app.api.ChatApiService
import com.jess.arms.integration.IRepositoryManager

@ActivityScope
class SearchAllModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), LiveService {

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    override fun followLive(trendsId:String): Observable<BaseJson<Any>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).cancelTrendsLike(trendsId)
    }

    override fun unfollowLive(trendsId: String): Observable<BaseJson<Any>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).likeTrends(trendsId)
    }

    override fun fetchLiveStatus(liveBroadcastId: String, liveBroadcastRecordId: String): Observable<BaseJson<LiveIsLineBean>> {
        // Needs both the broadcast id and the record id; both go to isLine in that order.
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).isLine(liveBroadcastId, liveBroadcastRecordId)
    }

    override fun enterLive(friendUserId: String): Observable<BaseJson<Any>> {
        // Only friendUserId varies. The other two isLine arguments of addFriend are the fixed
        // values "" and "1".
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).addFriend(friendUserId,"","1")
    }

    override fun searchAll(searchKey: String): Observable<BaseJson<SearchAllResult>> {
        // The search key is passed as given, with no trimming or empty check here.
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).searchAll(searchKey)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
