/*
 * Drives a screen listing the comments under one trendsId: loadComments pages CommentBean lists
 * from CommentModel2 into CommentView. Each post, like and unlike method sends one request and
 * updates the view on success. addReply and addComment both go through sendComment and differ only
 * in the reply id and type they pass. publishComment is a separate post path, and both post paths
 * reload the first page on success. pageIndex is shared by every loadComments call and is rolled
 * back when a page yields nothing.
 */
package com.jalverex.chat.mvp.presenter

import android.app.Application
import app.common.RxUtils
import app.mvp.contract.CommentModel2
import app.mvp.contract.CommentView
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.CommentBean
import com.jalverex.chat.mvp.model.entry.ReplyView
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class MoreReplayPresenter @Inject
constructor(model: CommentModel2, rootView: CommentView) :
    BasePresenter<CommentModel2, CommentView>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    // Last comment page requested. It starts at 0 and is reset to 1 by any refresh, including the
    // reloads after posting.
    private var pageIndex: Int = 0
    private var pageSize: Int = 20

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * 查看更多评论
     */
    fun loadComments(trendsId: String, refresh: Boolean) {
        if (refresh) {
            pageIndex = 1
        } else {
            pageIndex++
        }
        // The loading flag passed to the transformer is fixed at false here, whatever the value of
        // refresh.
        mModel.getCommentList(pageIndex, pageSize, trendsId)
            .compose(RxUtils.loadingTransformer<BaseJson<List<CommentBean>>>(mRootView, false))
            .subscribe(object : ErrorHandleSubscriber<BaseJson<List<CommentBean>>>(mErrorHandler) {
                override fun onNext(result: BaseJson<List<CommentBean>>) {
                    var data: List<CommentBean> = ArrayList()
                    if (result.isSuccess) {
                        // A successful result with a null or empty list counts as no page.
                        // pageIndex is decremented, for example from 3 back to 2, so the next
                        // load-more requests page 3 again.
                        if (result.obj != null && result.obj.isNotEmpty()) {
                            data = result.obj
                        } else {
                            //接口请求数据为空
                            pageIndex--
                        }
                    } else {
                        mRootView.showMessage( result.message)
                        pageIndex--
                    }
                    // showComments is reached on successful, empty and failed results alike,
                    // always carrying the caller's refresh flag.
                    mRootView.showComments(data, refresh)
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                    // After the error handler has run, the counter is undone and the view gets an
                    // empty list, so it still receives a result.
                    pageIndex--
                    mRootView.showComments(ArrayList(), refresh)
                }
            })
    }

    fun addReply(
        content: String,
        imageKey: String,
        commentReplyId: String,
        commentId: String,
        trendsId: String
    ) {
        // Replies send type 1 with the given commentReplyId, while addComment sends type 0.
        sendComment(content, imageKey, commentReplyId, commentId, 1, trendsId)
    }

    fun addComment(content: String, imageKey: String, commentId: String, trendsId: String) {
        sendComment(
            content,
            imageKey,
            "",
            commentId,
            0,
            trendsId
        )
    }

    /**
     * 发表评论
     */
    private fun sendComment(
        content: String,
        imageKey: String,
        commentReplyId: String,
        commentId: String,
        type: Int,
        trendsId: String
    ) {
        // trendsId is not sent with the post. It is only used to reload that thread's first page
        // after success. The server message is shown whether or not the post succeeded.
        mModel.reportComment(content, imageKey, commentReplyId, commentId, type)
            .compose(RxUtils.loadingTransformer<BaseJson<Any>>(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                override fun onNext(result: BaseJson<Any>) {
                    if (result.isSuccess) {
                        loadComments(trendsId, true)
                    }
                    mRootView.showMessage( result.message)
                }
            })
    }

    /**
     * 取消喜欢评论
     */
    fun dislikeComment(commentBean: CommentBean, position: Int) {
        mModel.cancelLike(commentBean.commentId)
            .compose(RxUtils.loadingTransformer<BaseJson<Any>>(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                override fun onNext(result: BaseJson<Any>) {
                    if (result.isSuccess) {
                        // The local CommentBean changes only after a successful response. Then
                        // only the row at position is refreshed through showCommentCount.
                        commentBean.disLike()
                        mRootView.showCommentCount(position)
                    }
                    mRootView.showMessage( result.message)
                }
            })
    }

    /**
     * 喜欢评论
     */
    fun likeComment(trendsId: String, commentBean: CommentBean, position: Int) {
        mModel.deleteComment(trendsId, commentBean.commentId)
            .compose(RxUtils.loadingTransformer<BaseJson<Any>>(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                override fun onNext(result: BaseJson<Any>) {
                    if (result.isSuccess) {
                        // Same pattern as dislikeComment: the bean is updated with like() only on
                        // success, and the message is shown in both cases.
                        commentBean.like()
                        mRootView.showCommentCount(position)
                    }
                    mRootView.showMessage( result.message)
                }
            })
    }


    /**
     * 取消喜欢回复
     */
    fun dislikeReply(commentBean: CommentBean, replyView: ReplyView, position: Int) {
        mModel.likeComment(commentBean.commentId, replyView.replyId)
            .compose(RxUtils.loadingTransformer<BaseJson<Any>>(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                override fun onNext(t: BaseJson<Any>) {
                    if (t.isSuccess) {
                        // Reply toggles differ from comment toggles: here the server message is
                        // shown only when the request fails.
                        replyView.dislike()
                        mRootView.showCommentCount(position)
                    } else {
                        mRootView.showMessage( t.message)
                    }
                }
            })
    }


    /**
     * 喜欢回复
     */
    fun likeReply(commentBean: CommentBean, replyView: ReplyView, position: Int) {
        mModel.replyComment(commentBean.commentId, replyView.replyId)
            .compose(RxUtils.loadingTransformer<BaseJson<Any>>(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                override fun onNext(t: BaseJson<Any>) {
                    if (t.isSuccess) {
                        // On success the ReplyView is marked with like() and the comment's row at
                        // position is redrawn.
                        replyView.like()
                        mRootView.showCommentCount(position)
                    } else {
                        mRootView.showMessage( t.message)
                    }
                }
            })
    }

    fun publishComment(content: String, shareImage: List<String>?, imageKey: String, trendsId: String) {
        // A null image list is passed on as null. Otherwise a new mutable copy of the list is
        // sent.
        mModel.publishComment(content, shareImage?.toMutableList(), imageKey, trendsId)
            .compose(RxUtils.loadingTransformer<BaseJson<Any>>(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                override fun onNext(result: BaseJson<Any>) {
                    if (result.isSuccess) {
                        loadComments(trendsId,true)
                        // After a successful publish the first page is requested again, and
                        // finishRefresh is called right after that reload is started rather than
                        // from its result.
                        mRootView.finishRefresh()
                    }
                    mRootView.showMessage(result.message)
                }
            })

    }
}
