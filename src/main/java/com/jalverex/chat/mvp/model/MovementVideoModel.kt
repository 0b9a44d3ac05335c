/*
 * Activity-scoped model that implements UserActionService for a single-movement screen. Gifts are
 * sent as a key-by-key JsonBody, a comment is sent as a RequestParamComment through
 * toJsonRequestBody, and the remaining actions forward one id to a ChatApiService call. Nothing is
 * cached, and each method returns the service Observable for the caller to subscribe to.
 */
package com.jalverex.chat.mvp.model

import android.app.Application

import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.GiftResult
import com.jalverex.chat.mvp.model.entry.Movement
import com.jalverex.chat.mvp.model.entry.RequestParamComment
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

import app.api.ChatApiService
import app.chat.upload.JsonBody
import app.mvp.contract.UserActionService

@ActivityScope
class MovementVideoModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), UserActionService {

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    // Builds the same giftId, sourceId and recipientUserId body as the picture model's sendGift
    // and posts it to giveGiftToTrends.
    override fun giftUser(giftId: String, sourceId: String, recipientUserId: String): Observable<BaseJson<GiftResult>> {
        val jsonBody = JsonBody()
        jsonBody.put("giftId", giftId)
        jsonBody.put("sourceId", sourceId)
        jsonBody.put("recipientUserId", recipientUserId)
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java)
            .giveGiftToTrends(jsonBody.toRequestBody())
    }

    // The parameters are a comment's content, optional images, imageKey and trendsId. They are
    // wrapped in a single RequestParamComment and posted to setComment, so exactly one comment is
    // sent per call.
    override fun sendGiftBatch(content: String, images: List<String>?, imageKey: String, trendsId: String): Observable<BaseJson<Any>> {
        val comment = RequestParamComment(
            content, images, imageKey, trendsId
        )
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java)
            .setComment(JsonBody().toJsonRequestBody(comment))
    }

    // followUser and unfollowUser take a user id. The methods below take a trends id, although all
    // of them are Strings.
    override fun followUser(passiveUserId: String): Observable<BaseJson<Any>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java)
            .interestedFollow(passiveUserId)
    }

    override fun unfollowUser(passiveUserId: String): Observable<BaseJson<Any>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java)
            .unFollowUser(passiveUserId)
    }

    // blockMovement calls cancelTrendsLike and unblockMovement calls likeTrends. The called
    // endpoint decides the effect.
    override fun blockMovement(trendsId: String): Observable<BaseJson<Any>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java)
            .cancelTrendsLike(trendsId)
    }

    override fun unblockMovement(trendsId: String): Observable<BaseJson<Any>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java)
            .likeTrends(trendsId)
    }

    // reportUser and muteUser take a trends id and hit markTrendsUninterested and browseHistory
    // respectively.
    override fun reportUser(trendsId: String): Observable<BaseJson<Any>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java)
            .markTrendsUninterested(trendsId)
    }

    override fun muteUser(trendsId: String): Observable<BaseJson<Any>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java)
            .browseHistory(trendsId)
    }

    override fun fetchMovement(trendsId: String): Observable<BaseJson<Movement>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java)
            .findTrendsById(trendsId)
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    // Despite the parameter name, the id goes to deleteTrends, so callers must pass a trends id.
    override fun removeFollower(trendsId: String): Observable<BaseJson<Any>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).deleteTrends(
            trendsId
        )
    }
}
