/*
 * Drives one movement screen. Every request method calls the injected UserActionService model
 * once, passes the stream through RxUtils.loadingTransformer with the view, and reads the BaseJson
 * reply in an ErrorHandleSubscriber whose errors go to RxErrorHandler. On success, the like,
 * dislike, gift and comment paths change the passed Movement in place, post its trendsId on
 * EventBus under the tag REFRESH_MOVEMENT and call showCount(position). Follow and unfollow change
 * only movement.trendsUserView. A successful loadMovement calls recordTrendsView before handing
 * the movement to the view, and the presenter keeps no state of its own between calls.
 */
package com.jalverex.chat.mvp.presenter

import android.app.Application
import app.common.RxUtils
import app.mvp.contract.MovementView
import app.mvp.contract.UserActionService
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.GiftResult
import com.jalverex.chat.mvp.model.entry.Movement
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import org.simple.eventbus.EventBus

/**
 * Dagger builds this with the model and view, and BasePresenter keeps them as mModel and
 * mRootView, which all methods here use.
 */
@ActivityScope
class MovementVideoPresenter @Inject constructor(model: UserActionService, rootView: MovementView) : BasePresenter<UserActionService, MovementView>(model, rootView) {

    /**
     * Filled by field injection after the constructor runs, so reading any of these lateinit
     * fields earlier throws; mErrorHandler is handed to every subscriber below.
     */
    @Inject
    internal lateinit var mErrorHandler: RxErrorHandler
    @Inject
    internal lateinit var application: Application
    @Inject
    internal lateinit var imageLoader: ImageLoader
    @Inject
    internal lateinit var appManager: AppManager

    /**
     * A successful fetch first fires recordTrendsView with the same trendsId, then shows
     * result.obj; a failed result or a stream error hides the loading state here instead.
     */
    fun loadMovement(trendsId: String) {
        mModel.fetchMovement(trendsId).compose(RxUtils.loadingTransformer<BaseJson<Movement>>(mRootView, true))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<Movement>>(mErrorHandler) {
                    override fun onNext(result: BaseJson<Movement>) {
                        if (result.isSuccess) {
                            recordTrendsView(trendsId)
                            mRootView.showMovement(result.obj)
                        } else {
                            mRootView.showMessage(result.message)
                            mRootView.hideLoading()
                        }
                    }

                    override fun onError(t: Throwable) {
                        // Passes t on to the RxErrorHandler before the loading state is hidden.
                        super.onError(t)
                        mRootView.hideLoading()
                    }
                })
    }

    /**
     * Goes through mModel.unblockMovement with the trendsId. On success, movement.like() mutates
     * the object the caller passed, subscribers to REFRESH_MOVEMENT receive the trendsId, and
     * showCount redraws the row at position; the server message is shown whether or not the call
     * succeeded.
     */
    fun likeMovement(movement: Movement, position: Int) {
        mModel.unblockMovement(movement.trendsId).compose(RxUtils.loadingTransformer<BaseJson<Any>>(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                    override fun onNext(result: BaseJson<Any>) {
                        if (result.isSuccess) {
                            movement.like()
                            EventBus.getDefault().post(movement.trendsId, "REFRESH_MOVEMENT")
                            mRootView.showCount(position)
                        }
                        mRootView.showMessage(result.message)
                    }
                })
    }

    /**
     * Same flow as likeMovement, but through mModel.blockMovement and movement.dislike().
     */
    fun dislikeMovement(movement: Movement, position: Int) {
        mModel.blockMovement(movement.trendsId).compose(RxUtils.loadingTransformer<BaseJson<Any>>(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                    override fun onNext(result: BaseJson<Any>) {
                        if (result.isSuccess) {
                            movement.dislike()
                            EventBus.getDefault().post(movement.trendsId, "REFRESH_MOVEMENT")
                            mRootView.showCount(position)
                        }
                        mRootView.showMessage(result.message)
                    }
                })
    }

    /**
     * Sends movement.userId, not the trendsId. If trendsUserView is null, follow() is skipped but
     * showCount still runs, and no REFRESH_MOVEMENT event is posted.
     */
    fun followUser(movement: Movement, position: Int) {
        mModel.followUser(movement.userId).compose(RxUtils.loadingTransformer<BaseJson<Any>>(mRootView, true))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                    override fun onNext(result: BaseJson<Any>) {
                        if (result.isSuccess) {
                            movement.trendsUserView?.follow()
                            mRootView.showCount(position)
                        }
                        mRootView.showMessage(result.message)
                    }
                })
    }

    /**
     * Mirror of followUser, using unfollowUser and unFollow().
     */
    fun unfollowUser(movement: Movement, position: Int) {
        mModel.unfollowUser(movement.userId).compose(RxUtils.loadingTransformer<BaseJson<Any>>(mRootView, true))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                    override fun onNext(result: BaseJson<Any>) {
                        if (result.isSuccess) {
                            movement.trendsUserView?.unFollow()
                            mRootView.showCount(position)
                        }
                        mRootView.showMessage(result.message)
                    }
                })
    }

    /**
     * Calls mModel.removeFollower with the trendsId; on success the id is posted under
     * DELETE_MOVEMENT and loading is hidden. The message shown comes from result.msg, not
     * result.message as in most other methods.
     */
    fun deleteMovement(trendsId: String) {
        mModel.removeFollower(trendsId).compose(RxUtils.loadingTransformer<BaseJson<Any>>(mRootView, true)).subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
            override fun onNext(result: BaseJson<Any>) {
                if (result.isSuccess) {
                    EventBus.getDefault().post(trendsId, "DELETE_MOVEMENT")
                    mRootView.hideLoading()
                }
                mRootView.showMessage(result.msg)
            }
        })
    }

    /**
     * The reply is dropped because onNext is empty, so nothing in the view changes whether the
     * muteUser call succeeds; only stream errors reach RxErrorHandler.
     */
    fun recordTrendsView(trendsId: String) {
        mModel.muteUser(trendsId).compose(RxUtils.loadingTransformer<BaseJson<Any>>(mRootView, false))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                    override fun onNext(data: BaseJson<Any>) {

                    }
                })
    }


    /**
     * On success, GIFT_SUCCESS is posted with false before the movement changes, then
     * result.obj.giftAmount is passed to movement.sendGift and REFRESH_MOVEMENT follows. The two
     * events carry different payloads: a Boolean and the trendsId.
     */
    fun sendGift(giftId: String, movement: Movement, position: Int) {
        mModel.giftUser(giftId, movement.trendsId, movement.userId).compose(RxUtils.loadingTransformer<BaseJson<GiftResult>>(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<GiftResult>>(mErrorHandler) {
                    override fun onNext(result: BaseJson<GiftResult>) {
                        if (result.isSuccess) {
                            EventBus.getDefault().post(false, "GIFT_SUCCESS")
                            movement.sendGift(result.obj.giftAmount)
                            EventBus.getDefault().post(movement.trendsId, "REFRESH_MOVEMENT")
                            mRootView.showCount(position)
                        }
                        mRootView.showMessage(result.message)
                    }
                })

    }


    /**
     * Sends content, the optional path list, imageKey and trendsId through mModel.sendGiftBatch.
     * On success the comment count is raised locally, e.g. 4 becomes 5, rather than reloaded.
     */
    fun publishComment(content: String, path: List<String>?, imageKey: String, movement: Movement, position: Int) {
        mModel.sendGiftBatch(content, path, imageKey, movement.trendsId).compose(RxUtils.loadingTransformer<BaseJson<Any>>(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                    override fun onNext(o: BaseJson<Any>) {
                        if (o.isSuccess) {
                            movement.commentCount = movement.commentCount + 1
                            EventBus.getDefault().post(movement.trendsId, "REFRESH_MOVEMENT")
                            mRootView.showCount(position)
                        }
                        mRootView.showMessage(o.message)
                    }
                })
    }

    /**
     * Changes no state; the reply's msg is shown for success and failure alike.
     */
    fun reportTrends(trendsId: String) {
        mModel.reportUser(trendsId).compose(RxUtils.loadingTransformer<BaseJson<Any>>(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                    override fun onNext(o: BaseJson<Any>) {
                        mRootView.showMessage(o.msg)
                    }
                })
    }


    override fun onDestroy() {
        super.onDestroy()
    }
}
