/*
 * Drives a movement detail screen: it loads one movement and its paged comments, and sends the
 * user's actions on the movement, its comments and replies, and its author to the model. Each
 * action follows one pattern: call a CommentModel method, pass the stream through
 * loadingTransformer with the view, and subscribe an ErrorHandleSubscriber that routes errors to
 * mErrorHandler. On success most actions change the passed-in bean in place, then tell the view
 * which row to redraw or which movement was saved. Several also post the trendsId under the
 * REFRESH_MOVEMENT tag for any subscriber of that tag. The only state shared between calls is the
 * comment page counter, which loadComments advances and rolls back.
 */
package com.jalverex.chat.mvp.presenter

import android.app.Application
import app.common.RxUtils.loadingTransformer
import app.mvp.contract.CommentModel
import app.mvp.contract.MovementListView
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.CommentBean
import com.jalverex.chat.mvp.model.entry.GiftResult
import com.jalverex.chat.mvp.model.entry.Movement
import com.jalverex.chat.mvp.model.entry.ReplyView
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import org.simple.eventbus.EventBus
import javax.inject.Inject

/**
 * 照片动态的Presenter
 */
@ActivityScope
class MovementPicturePresenter
/**
 * Dagger builds the presenter with the model and view, and fills the lateinit fields below by
 * field injection after the constructor runs, so they must not be read inside it.
 */
@Inject
constructor(model: CommentModel, rootView: MovementListView) :
        BasePresenter<CommentModel, MovementListView>(model, rootView) {
    // Error handler given to every ErrorHandleSubscriber in this class; a subscriber that calls
    // super.onError passes the throwable on to it.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var application: Application
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var appManager: AppManager

    // Current comment page, 0 before any load. loadComments sets it to 1 on refresh, adds one for
    // each further page, and subtracts one when a page fails or comes back empty.
    private var page: Int = 0
    // Number of comments requested per page.
    private var pageSize = 20

    /**
     * 加载动态详情
     */
    fun loadMovement(trendsId: String) {
        // On success the movement is marked read and handed to the view's onMovementLiked; a
        // rejected response shows the server message first.
        mModel.getMovementDetail(trendsId)
                .compose(loadingTransformer(mRootView, true))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<Movement>>(mErrorHandler) {
                    override fun onNext(json: BaseJson<Movement>) {
                        if (json.isSuccess) {
                            // Starts a separate request whose outcome does not change what the
                            // view receives here.
                            markTrendsRead(trendsId)
                            mRootView.onMovementLiked(json.obj)
                        } else {
                            mRootView.showMessage(json.message)
                            // Both a rejected response and a thrown error end in
                            // `killMyself`, so the screen closes either way.
                            mRootView.killMyself()
                        }
                    }

                    override fun onError(t: Throwable) {
                        // The error goes to mErrorHandler before the screen is closed.
                        super.onError(t)
                        mRootView.killMyself()
                    }
                })
    }

    /**
     * 发布评论或回复
     */
    fun sendComment(content: String, imageKey: String, commentReplyId: String, commentId: String, replyMode: Int, trendsId: String) {
        // replyMode picks the target. replyToComment passes 0 with an empty commentReplyId, and
        // replyToReply passes 1 with the reply's id.
        mModel.reportComment(content, imageKey, commentReplyId, commentId, replyMode)
                .compose(loadingTransformer(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                    override fun onNext(result: BaseJson<Any>) {
                        if (result.isSuccess) {
                            // A successful post reloads the whole movement through loadMovement
                            // instead of adding the comment locally, and that reload repeats
                            // markTrendsRead.
                            loadMovement(trendsId)
                        }
                        // The server message is shown on success and failure alike.
                        mRootView.showMessage(result.message)
                    }
                })
    }

    /**
     * 评论动态
     */
    fun replyToComment(content: String, imageKey: String, commentId: String, trendsId: String) {
        // Mode 0 with an empty commentReplyId answers the comment itself.
        sendComment(content, imageKey, "", commentId, 0, trendsId)
    }

    /**
     * 回复评论
     */
    fun replyToReply(content: String, imageKey: String, commentReplyId: String, commentId: String, trendsId: String) {
        // Mode 1 answers a specific reply under the comment.
        sendComment(content, imageKey, commentReplyId, commentId, 1, trendsId)
    }

    /**
     * 赞评论
     */
    fun likeComment(trendsId: String, commentBean: CommentBean, position: Int) {
        // Calls the model's muteComment with the movement and comment ids. On success like()
        // updates the bean in place and only the row at position is redrawn.
        mModel.muteComment(trendsId, commentBean.commentId)
                .compose(loadingTransformer(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                    override fun onNext(result: BaseJson<Any>) {
                        if (result.isSuccess) {
                            commentBean.like()
                            mRootView.showCommentCount(position)
                        }
                        mRootView.showMessage(result.message)
                    }
                })
    }

    /**
     * 赞回复内容
     */
    fun likeReply(commentBean: CommentBean, replyView: ReplyView, position: Int) {
        // Unlike likeComment, the server message is shown only when the request is rejected;
        // success just updates the ReplyView and redraws its row.
        mModel.likeComment(commentBean.commentId, replyView.replyId)
                .compose(loadingTransformer(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                    override fun onNext(json: BaseJson<Any>) {
                        if (json.isSuccess) {
                            replyView.like()
                            mRootView.showCommentCount(position)
                        } else {
                            mRootView.showMessage(json.message)
                        }
                    }
                })
    }

    /**
     * 取消赞评论
     */
    fun dislikeComment(commentBean: CommentBean, position: Int) {
        // Sends only the comment id through shareComment. On success disLike() reverses the bean
        // locally.
        mModel.shareComment(commentBean.commentId)
                .compose(loadingTransformer(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                    override fun onNext(result: BaseJson<Any>) {
                        if (result.isSuccess) {
                            commentBean.disLike()
                            mRootView.showCommentCount(position)
                        }
                        mRootView.showMessage(result.message)
                    }
                })
    }

    /**
     * 取消赞回复
     */
    fun dislikeReply(commentBean: CommentBean, replyView: ReplyView, position: Int) {
        // Same shape as likeReply: calls translateComment, then reverses the reply with dislike().
        mModel.translateComment(commentBean.commentId, replyView.replyId)
                .compose(loadingTransformer(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                    override fun onNext(json: BaseJson<Any>) {
                        if (json.isSuccess) {
                            replyView.dislike()
                            mRootView.showCommentCount(position)
                        } else {
                            mRootView.showMessage(json.message)
                        }
                    }
                })
    }

    /**
     * 加载分页评论
     */
    fun loadComments(trendsId: String, isRefresh: Boolean) {
        // The page is changed before the request is sent. Example: a refresh sets page 1 and a
        // load-more then asks for 2. If page 2 comes back empty, the counter drops back to 1, so
        // the next load-more asks for 2 again.
        if (isRefresh) {
            page = 1
        } else {
            page += 1
        }
        mModel.getComments(page, pageSize, trendsId)
                .compose(loadingTransformer(mRootView, false))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<List<CommentBean>>>(mErrorHandler) {
                    override fun onNext(json: BaseJson<List<CommentBean>>) {
                        val list: List<CommentBean>
                        if (json.isSuccess) {
                            // A null or empty list counts as no more data. The view still receives
                            // an empty list with the same isRefresh flag, and the rollback keeps
                            // the counter on the last page that returned data.
                            if (json.obj == null || json.obj.isEmpty()) {
                                list = mutableListOf()
                                page--
                            } else {
                                list = json.obj
                            }
                        } else {
                            // A rejected response rolls back the same way and also shows the
                            // server message.
                            list = mutableListOf()
                            mRootView.showMessage(json.message)
                            page--
                        }
                        // Every branch ends in one showComments call, so the view gets an answer
                        // for each successful response.
                        mRootView.showComments(list, isRefresh)
                    }

                    // A thrown error also rolls back and sends an empty list. On a failed refresh
                    // the page falls from 1 to 0, so a following load-more requests page 1.
                    override fun onError(t: Throwable) {
                        super.onError(t)
                        page--
                        mRootView.showComments(mutableListOf(), isRefresh)
                    }
                })
    }

    /**
     * 取消关注用户
     */
    fun unfollowUser(movement: Movement) {
        // Calls cancelFavorite with the author's userId. On success the author view switches to
        // unfollowed, the trendsId is posted, and the view receives the updated movement.
        mModel.cancelFavorite(movement.userId)
                .compose(loadingTransformer(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                    override fun onNext(result: BaseJson<Any>) {
                        if (result.isSuccess) {
                            // trendsUserView must be non-null here; the !! operator throws
                            // otherwise.
                            movement.trendsUserView!!.unFollow()
                            EventBus.getDefault().post(movement.trendsId, "REFRESH_MOVEMENT")
                            mRootView.onMovementSaved(movement)
                        }
                        // This reads the response's msg field, not message.
                        mRootView.showMessage(result.msg)
                    }
                })
    }

    /**
     * 关注用户
     */
    fun followUser(movement: Movement) {
        // Mirror of unfollowUser: calls cancelLike and switches the author view with follow().
        mModel.cancelLike(movement.userId)
                .compose(loadingTransformer(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                    override fun onNext(result: BaseJson<Any>) {
                        if (result.isSuccess) {
                            movement.trendsUserView!!.follow()
                            EventBus.getDefault().post(movement.trendsId, "REFRESH_MOVEMENT")
                            mRootView.onMovementSaved(movement)
                        }
                        mRootView.showMessage(result.msg)
                    }
                })
    }

    /**
     * 发表动态评论
     */
    fun publishMovement(content: String, list: List<String>?, imageKey: String, trendsId: String) {
        // list may be null and is passed to the model as it is. On success other listeners are
        // told to refresh, and this screen reloads the movement through loadMovement.
        mModel.replyComment(content, list, imageKey, trendsId)
                .compose(loadingTransformer(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                    override fun onNext(json: BaseJson<Any>) {
                        if (json.isSuccess) {
                            EventBus.getDefault().post(trendsId, "REFRESH_MOVEMENT")
                            loadMovement(trendsId)
                        }
                        mRootView.showMessage(json.message)
                    }
                })
    }

    /**
     * 阅读动态
     */
    fun markTrendsRead(trendsId: String) {
        // onNext does nothing, so only an error, through mErrorHandler, has any effect.
        mModel.pinComment(trendsId)
                .compose(loadingTransformer(mRootView, false))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                    override fun onNext(json: BaseJson<Any>) {

                    }
                })
    }

    /**
     * 删除动态
     */
    fun deleteMovement(trendsId: String) {
        // Whatever the response, only its msg is shown; neither the view nor any movement is
        // changed here.
        mModel.unhideComment(trendsId)
                .compose(loadingTransformer(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                    override fun onNext(json: BaseJson<Any>) {
                        mRootView.showMessage(json.msg)
                    }
                })
    }

    /**
     * 点赞动态
     */
    fun likeMovement(movement: Movement) {
        // Calls hideComment with the trendsId. On success like() updates the movement in place,
        // the trendsId is posted, and the view gets the movement.
        mModel.hideComment(movement.trendsId)
                .compose(loadingTransformer(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                    override fun onNext(result: BaseJson<Any>) {
                        if (result.isSuccess) {
                            movement.like()
                            EventBus.getDefault().post(movement.trendsId, "REFRESH_MOVEMENT")
                            mRootView.onMovementSaved(movement)
                        }
                        mRootView.showMessage(result.message)
                    }
                })
    }

    /**
     * 取消点赞动态
     */
    fun dislikeMovement(movement: Movement) {
        // Counterpart of likeMovement: calls deleteComment and reverses the movement with
        // dislike().
        mModel.deleteComment(movement.trendsId)
                .compose(loadingTransformer(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                    override fun onNext(result: BaseJson<Any>) {
                        if (result.isSuccess) {
                            movement.dislike()
                            EventBus.getDefault().post(movement.trendsId, "REFRESH_MOVEMENT")
                            mRootView.onMovementSaved(movement)
                        }
                        mRootView.showMessage(result.message)
                    }
                })
    }

    /**
     * 给对方送礼物
     */
    fun sendGift(giftId: String, movement: Movement) {
        // The gift is addressed through the movement's trendsId and its author's userId.
        mModel.sendGift(giftId, movement.trendsId, movement.userId)
                .compose(loadingTransformer(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<GiftResult>>(mErrorHandler) {
                    override fun onNext(result: BaseJson<GiftResult>) {
                        if (result.isSuccess) {
                            // GIFT_SUCCESS is posted with false before the movement is updated.
                            // The amount added comes from result.obj.giftAmount, so obj must be
                            // present on success.
                            EventBus.getDefault().post(false, "GIFT_SUCCESS")
                            movement.sendGift(result.obj.giftAmount)
                            EventBus.getDefault().post(movement.trendsId, "REFRESH_MOVEMENT")
                            mRootView.onMovementSaved(movement)
                        }
                        mRootView.showMessage(result.message)
                    }
                })
    }

    // Only delegates to BasePresenter; nothing else is released here.
    override fun onDestroy() {
        super.onDestroy()
    }
}
