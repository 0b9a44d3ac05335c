/*
 * Activity-scoped CommentModel2 implementation that turns comment actions into ChatApiService
 * requests. Creating a comment or reply packs the arguments into RequestParamComment or
 * RequestParamReply and converts that object with toJsonRequestBody. The comment list builds a
 * keyed JsonBody, and the like-style calls pass ids as plain parameters. Each method returns the
 * endpoint's Observable without subscribing to it.
 */
package com.jalverex.chat.mvp.model

import android.app.Application
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.CommentBean
import com.jalverex.chat.mvp.model.entry.RequestParamComment
import com.jalverex.chat.mvp.model.entry.RequestParamReply
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BaseModel
import app.api.ChatApiService
import app.chat.upload.JsonBody
import app.mvp.contract.CommentModel2
import io.reactivex.Observable
import com.jess.arms.integration.IRepositoryManager
import javax.inject.Inject

@ActivityScope
class MoreReplayModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), CommentModel2 {

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()

    }

    /**
     * Sends trendsId and commentId, in that order, to the likeComment endpoint.
     */
    override fun deleteComment(trendsId: String, commentId: String): Observable<BaseJson<Any>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java)
            .likeComment(trendsId, commentId)
    }

    /**
     * Sends commentId and replyId to likeCommentReply.
     */
    override fun replyComment(commentId: String, replyId: String): Observable<BaseJson<Any>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java)
            .likeCommentReply(commentId, replyId)
    }

    /**
     * images may be null and is placed into RequestParamComment as it is. The constructor order
     * there is content, images, imageKey, trendsId.
     */
    override fun publishComment(content: String, images: List<String>?, imageKey: String, trendsId: String): Observable<BaseJson<Any>> {
        val body = JsonBody().toJsonRequestBody(
            RequestParamComment(
                content,
                images,
                imageKey,
                trendsId
            )
        )
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java)
            .setComment(body)
    }

    /**
     * The constructor order differs from the parameter order: RequestParamReply receives
     * commentId, commentReplyId, content, imageKey, commentType. The resulting body goes to
     * setReply.
     */
    override fun reportComment(
        content: String,
        imageKey: String,
        commentReplyId: String,
        commentId: String,
        commentType: Int
    ): Observable<BaseJson<Any>> {
        val body = JsonBody().toJsonRequestBody(RequestParamReply(commentId, commentReplyId, content, imageKey, commentType))
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java)
            .setReply(body)
    }

    /**
     * commentId alone goes to cancelCommentLike.
     */
    override fun cancelLike(commentId: String): Observable<BaseJson<Any>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java)
            .cancelCommentLike(commentId)
    }

    /**
     * startIndex is sent as currentPage and count as pageSize, alongside trendsId. For example,
     * startIndex 1 and count 10 ask findComment for currentPage 1 with pageSize 10.
     */
    override fun getCommentList(startIndex: Int, count: Int, trendsId: String): Observable<BaseJson<MutableList<CommentBean>>> {
        val data = JsonBody().apply {
            put("currentPage", startIndex)
            put("pageSize", count)
            put("trendsId", trendsId)
        }
        val body = data.toRequestBody()
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).findComment(body)
    }

    /**
     * Forwards commentId and replyId to cancelReplyLike.
     */
    override fun likeComment(commentId: String, replyId: String): Observable<BaseJson<Any>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java)
            .cancelReplyLike(commentId, replyId)
    }


}
