/*
 * Backs the GiftModel3 contract with social actions: following users, liking or hiding a trend,
 * friend requests, reports, gifts and a fan check. The methods share no state and can be called in
 * any order. None of them reads or alters the response, so errors and the BaseJson wrapper reach
 * the presenter as the server sent them.
 */
package com.jalverex.chat.mvp.model

import android.app.Application
import app.mvp.contract.GiftModel3
import app.api.ChatApiService
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.GiftResult
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject
import com.jess.arms.integration.IRepositoryManager
import okhttp3.RequestBody

/**
 * Each override forwards to the ChatApiService call for the same action.
 */
@ActivityScope
class ShowMovementModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), GiftModel3 {
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    override fun followUser(passiveUserId: String): Observable<BaseJson<Any>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).interestedFollow(passiveUserId)
    }

    override fun unfollowUser(passiveUserId: String): Observable<BaseJson<Any>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).unFollowUser(passiveUserId)
    }

    /**
     * cancelTrendsLike removes a like on the trend, while likeTrends below adds one.
     */
    override fun cancelTrendsLike(trendsId: String): Observable<BaseJson<Any>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).cancelTrendsLike(trendsId)
    }

    override fun likeTrends(trendsId: String): Observable<BaseJson<Any>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).likeTrends(trendsId)
    }

    override fun markTrendsUninterested(trendsId: String): Observable<BaseJson<Any>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).markTrendsUninterested(trendsId)
    }

    override fun applyFriend(friendUserId: String): Observable<BaseJson<Any>> {
        // Besides the target id, addFriend always receives the same two literal arguments, and
        // callers cannot change them through this method.
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).addFriend(friendUserId, "", "1")
    }

    /**
     * The caller builds the whole report body, and this method adds nothing to it.
     */
    override fun reportUser(requestBody: RequestBody): Observable<BaseJson<Any>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).reportUser(requestBody)
    }

    /**
     * Unlike most calls here, the response data is parsed as a GiftResult, so presenters can read
     * the gift outcome and not just success.
     */
    override fun sendGift(requestBody: RequestBody): Observable<BaseJson<GiftResult>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).giveGiftToTrends(requestBody)
    }

    /**
     * The answer arrives as a String inside BaseJson, and the caller decides how to interpret it.
     */
    override fun checkIsFans(passiveUserId: String): Observable<BaseJson<String>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).checkIsFans(passiveUserId)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
