/*
 * Activity-scoped FansApi model: two follow calls and one fans lookup, each a single
 * ChatApiService call returned unchanged.
 */
package com.jalverex.chat.mvp.model

import android.app.Application

import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.FansBean
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

import app.api.ChatApiService
import app.mvp.contract.FansApi

@ActivityScope
class MyAttentionModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), FansApi {

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    /**
     * followFans calls interestedFollow and unfollowFans calls unFollowUser, each with the passive
     * user's id.
     */
    override fun followFans(passiveUserId: String): Observable<BaseJson<Any>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).interestedFollow(passiveUserId)

    }

    override fun unfollowFans(passiveUserId: String): Observable<BaseJson<Any>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).unFollowUser(passiveUserId)

    }

    override fun onDestroy() {
        super.onDestroy()

    }

    /**
     * The second argument is the fixed string "5" on every call, so only passiveUserId varies.
     * Changing it affects every screen that uses this model.
     */
    override fun getFansInfo(passiveUserId: String): Observable<BaseJson<FansBean>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).getFans(passiveUserId,"5")
    }
}
