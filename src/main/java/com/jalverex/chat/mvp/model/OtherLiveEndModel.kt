/*
 * Backs the screen shown after a live broadcast. One call loads a LiveEndBean for a user and a
 * broadcast. The others send follow, unfollow and addFriend requests keyed by a user id. Each
 * method gets ChatApiService from the repository manager and returns its Observable untouched.
 */
package com.jalverex.chat.mvp.model

import android.app.Application

import app.mvp.contract.LiveRoomModel
import app.api.ChatApiService
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.LiveEndBean
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class OtherLiveEndModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), LiveRoomModel {
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    // The two ids go to liveEnd in the order userId, then liveBroadcastId.
    override fun getLiveEnd(userId: String, liveBroadcastId: String): Observable<BaseJson<LiveEndBean>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).liveEnd(userId, liveBroadcastId)
    }

    // postLiveStart maps to interestedFollow and postLiveStop maps to unFollowUser, each with the
    // same passiveUserId argument.
    override fun postLiveStart(passiveUserId: String): Observable<BaseJson<Any>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).interestedFollow(passiveUserId)
    }

    override fun postLiveStop(passiveUserId: String): Observable<BaseJson<Any>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).unFollowUser(passiveUserId)
    }

    // The three strings are passed to addFriend by position. Swapping giftId and type at a call
    // site would not be caught by the compiler.
    override fun postLiveAction(friendUserId: String, giftId: String, type: String): Observable<BaseJson<Any>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).addFriend(friendUserId, giftId, type)
    }
}
