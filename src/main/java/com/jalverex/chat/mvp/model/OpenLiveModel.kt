/*
 * Makes two live-room calls. startLive forwards a body built by the caller to startAnchor and
 * returns the LiveBroadcast details. submitLive sends a cover, a title and a broadcast record id
 * to setCover. submitLive needs a liveBroadcastRecordId that the caller already holds.
 */
package com.jalverex.chat.mvp.model

import android.app.Application
import com.jess.arms.integration.IRepositoryManager
import app.mvp.contract.LiveApi
import app.api.ChatApiService
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.LiveBroadcast
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject
import okhttp3.RequestBody

/**
 * 直播界面数据处理
 */
@ActivityScope
class OpenLiveModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    LiveApi {

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var mApplication: Application


    /**
     * 获取直播间的相关信息
     */
    override fun startLive(requestBody: RequestBody): Observable<BaseJson<LiveBroadcast>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java)
            .startAnchor(requestBody)
    }

    /**
     * 发起更新直播间信息请求
     */
    override fun submitLive(
        cover: String,
        liveBroadcastRecordId: String,
        title: String
    ): Observable<BaseJson<Any>> {
        // Arguments go to setCover in the order cover, record id, title. All three are strings, so
        // the compiler will not catch a swap.
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java)
            .setCover(cover, liveBroadcastRecordId, title)
    }


    override fun onDestroy() {
        super.onDestroy()
    }
}
