/*
 * Data layer for a movement and video list screen. Each method obtains the ChatApiService proxy
 * from the repository manager and returns that service's Observable unchanged, leaving
 * subscription and threading to the caller. Two methods serialize request objects through
 * JsonBody.toJsonRequestBody. One builds a JsonBody key by key. The rest pass string ids straight
 * through as call arguments. No state is kept between calls, so the methods can run in any order.
 */
package com.jalverex.chat.mvp.model

import android.app.Application
import app.api.ChatApiService
import app.chat.upload.JsonBody
import app.mvp.contract.GiftApi
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.GiftResult
import com.jalverex.chat.mvp.model.entry.LiveIsLineBean
import com.jalverex.chat.mvp.model.entry.Movement
import com.jalverex.chat.mvp.model.entry.RequestParamComment
import com.jalverex.chat.mvp.model.entry.RequestParamMovement
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@FragmentScope
class SquareMovementVideoListModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    GiftApi {

    /**
     * Field injection fills this after the constructor runs; reading a lateinit property before
     * that throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    /**
     * Only delegates to BaseModel's cleanup; this class releases nothing of its own.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * trendsId goes to findTrendsById as given, empty strings included.
     */
    override fun getMovementById(trendsId: String): Observable<BaseJson<Movement>> {
            return  mRepositoryManager.obtainRetrofitService(ChatApiService::class.java) // 获取 服务
                    .findTrendsById(trendsId)
    }

    override fun loadMovementPage(currentPage: Int, lat: String, lng: String, direction: String, pageSize: Int): Observable<BaseJson<MutableList<Movement>>> {
        // RequestParamMovement takes the values in the order currentPage, direction, lat, lng,
        // pageSize, which differs from this method's parameter order; keep that mapping when
        // either signature changes.
        val jsonRequest = JsonBody().toJsonRequestBody(RequestParamMovement(currentPage, direction, lat, lng, pageSize))

        return  mRepositoryManager.obtainRetrofitService(ChatApiService::class.java) // 获取 服务
                .findTrends(jsonRequest)
    }

    /**
     * Both ids reach isLine in the order they arrive.
     */
    override fun getLiveInfo(liveBroadcastId: String, liveBroadcastRecordId: String): Observable<BaseJson<LiveIsLineBean>> {

        return  mRepositoryManager.obtainRetrofitService(ChatApiService::class.java) // 获取 服务
                .isLine(liveBroadcastId,liveBroadcastRecordId)
    }

    override fun sendRewards(content: String, trendsImgs: List<String>?, imageKey: String, trendsId: String): Observable<BaseJson<Any>> {

        // A null trendsImgs is wrapped as null. The resulting body is posted through setComment.
        val postRewards = RequestParamComment(content,trendsImgs,imageKey,trendsId)
        val jsonRequestBody = JsonBody().toJsonRequestBody(postRewards)
        return  mRepositoryManager.obtainRetrofitService(ChatApiService::class.java)
                .setComment(jsonRequestBody)
    }

    override fun getGiftResult(giftId: String, sourceId: String, recipientUserId: String): Observable<BaseJson<GiftResult>> {
        // Keys are written here by hand rather than taken from a request class, so giftId,
        // sourceId and recipientUserId are spelled only in these lines. The body is produced with
        // toRequestBody, not toJsonRequestBody.
        val requestParams = JsonBody()
        requestParams.put("giftId", giftId)
        requestParams.put("sourceId", sourceId)
        requestParams.put("recipientUserId", recipientUserId)
        val requestBody = requestParams.toRequestBody()
        return  mRepositoryManager.obtainRetrofitService(ChatApiService::class.java)
                .giveGiftToTrends(requestBody)
    }

    /**
     * Forwards trendsId unchanged to the service's cancelTrendsLike call.
     */
    override fun buyGift(trendsId: String): Observable<BaseJson<Any>> {
        return  mRepositoryManager.obtainRetrofitService(ChatApiService::class.java)
                .cancelTrendsLike(trendsId)
    }

    /**
     * Forwards trendsId unchanged to the service's likeTrends call.
     */
    override fun refundGift(trendsId: String): Observable<BaseJson<Any>> {
        return  mRepositoryManager.obtainRetrofitService(ChatApiService::class.java)
                .likeTrends(trendsId)
    }

    /**
     * Forwards trendsId unchanged to the service's browseHistory call.
     */
    override fun cancelGift(trendsId: String): Observable<BaseJson<Any>> {
        return  mRepositoryManager.obtainRetrofitService(ChatApiService::class.java)
                .browseHistory(trendsId)
    }

    /**
     * passiveUserId goes to unFollowUser unchanged.
     */
    override fun rejectGift(passiveUserId: String): Observable<BaseJson<Any>> {
        return  mRepositoryManager.obtainRetrofitService(ChatApiService::class.java)
                .unFollowUser(passiveUserId)
    }

    /**
     * passiveUserId goes to interestedFollow unchanged.
     */
    override fun acceptGift(passiveUserId: String): Observable<BaseJson<Any>> {
        return  mRepositoryManager.obtainRetrofitService(ChatApiService::class.java)
                .interestedFollow(passiveUserId)
    }
}
