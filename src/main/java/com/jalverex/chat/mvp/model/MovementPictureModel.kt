/*
 * Maps the CommentModel contract onto ChatApiService for an activity-scoped screen. Each method
 * gets the Retrofit service from the shared repository manager and shapes its arguments in one of
 * three ways: a JsonBody filled key by key, a request object converted by
 * JsonBody.toJsonRequestBody, or plain call arguments. It then returns the service's Observable
 * unchanged. No state is kept between calls, so the methods can be called in any order, and
 * subscribing, threading and error handling are left to the caller.
 */
package com.jalverex.chat.mvp.model

import android.app.Application

import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.CommentBean
import com.jalverex.chat.mvp.model.entry.GiftResult
import com.jalverex.chat.mvp.model.entry.Movement
import com.jalverex.chat.mvp.model.entry.RequestParamComment
import com.jalverex.chat.mvp.model.entry.RequestParamReply
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

import app.api.ChatApiService
import app.chat.upload.JsonBody
import app.mvp.contract.CommentModel

@ActivityScope
class MovementPictureModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), CommentModel {

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    override fun sendGift(giftId: String, sourceId: String, recipientUserId: String): Observable<BaseJson<GiftResult>> {
        // The three key strings are the field names the server receives. Renaming a Kotlin
        // parameter changes nothing on the wire, but editing a key string does.
        val jsonBody = JsonBody()
        jsonBody.put("giftId", giftId)
        jsonBody.put("sourceId", sourceId)
        jsonBody.put("recipientUserId", recipientUserId)
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).giveGiftToTrends(jsonBody.toRequestBody())
    }

    override fun likeComment(commentId: String, replyId: String): Observable<BaseJson<Any>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).likeCommentReply(commentId, replyId)
    }

    override fun replyComment(content: String, images: List<String>?, imageKey: String, trendsId: String): Observable<BaseJson<Any>> {
        // Unlike sendGift, the fields go in as a RequestParamComment. The JSON names therefore
        // come from that class, not from strings here. A null images list is passed on as it is.
        val comment = RequestParamComment(
                content, images, imageKey, trendsId
        )
        val jsonBody = JsonBody().toJsonRequestBody(comment)
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).setComment(jsonBody)
    }

    override fun getComments(currentPage: Int, pageSize: Int, trendsId: String): Observable<BaseJson<MutableList<CommentBean>>> {
        // For page 2 with pageSize 20 the body carries currentPage=2, pageSize=20 and the
        // trendsId. Whether pages start at zero or one is left to the caller, since nothing here
        // adjusts the value.
        val jsonBody = JsonBody()
        jsonBody.put("currentPage", currentPage)
        jsonBody.put("pageSize", pageSize)
        jsonBody.put("trendsId", trendsId)


        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).findComment(jsonBody.toRequestBody())
    }

    override fun reportComment(content: String, imageKey: String, commentReplyId: String, commentId: String, i: Int): Observable<BaseJson<Any>> {
        // The order changes on the way into RequestParamReply: commentId goes first, then
        // commentReplyId, and the trailing Int i is passed last. The constructor is positional, so
        // swapping two String arguments here would still compile but send the wrong ids.
        val comment = RequestParamReply(
                commentId, commentReplyId, content, imageKey, i
        )
        val jsonBody = JsonBody().toJsonRequestBody(comment)
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).setReply(jsonBody)
    }

    // This and the remaining one-id methods send no body and forward their single id to one
    // ChatApiService call each. The endpoint called, not the interface method's name, decides what
    // the server does, so check the called method before changing either side.
    override fun cancelLike(passiveUserId: String): Observable<BaseJson<Any>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).interestedFollow(passiveUserId)
    }

    override fun cancelFavorite(passiveUserId: String): Observable<BaseJson<Any>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).unFollowUser(passiveUserId)
    }

    override fun deleteComment(trendsId: String): Observable<BaseJson<Any>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).cancelTrendsLike(trendsId)
    }

    override fun hideComment(trendsId: String): Observable<BaseJson<Any>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).likeTrends(trendsId)
    }

    override fun unhideComment(trendsId: String): Observable<BaseJson<Any>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).markTrendsUninterested(trendsId)
    }

    override fun pinComment(trendsId: String): Observable<BaseJson<Any>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).browseHistory(trendsId)
    }

    // Fetches one Movement by its trends id, the same call the list models use for their detail
    // lookups.
    override fun getMovementDetail(trendsId: String): Observable<BaseJson<Movement>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).findTrendsById(trendsId)
    }

    override fun muteComment(trendsId: String, commentId: String): Observable<BaseJson<Any>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).likeComment(trendsId, commentId)
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    override fun shareComment(commentId: String): Observable<BaseJson<Any>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).cancelCommentLike(commentId)
    }

    // Both ids are passed straight through in the order commentId, replyId.
    override fun translateComment(commentId: String, replyId: String): Observable<BaseJson<Any>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).cancelReplyLike(commentId, replyId)
    }
}
