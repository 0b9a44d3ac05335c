/*
 * Runs each action a user can take on one shown post as a single GiftModel3 request, piped through
 * RxUtils.loadingTransformer with the view and handled by an ErrorHandleSubscriber, so transport
 * errors go to the injected RxErrorHandler rather than onNext. On success most handlers change the
 * passed Movement in place, such as its like state, gift total or the follow flag on
 * trendsUserView, and give that same object back to MovementView2 to redraw. refreshFansCount is
 * the call that opens the detail menu, and deleteMovement is the one that closes the screen after
 * posting on EventBus. No state is kept between calls.
 */
package com.jalverex.chat.mvp.presenter

import android.app.Application
import app.chat.upload.JsonBody
import app.common.RxUtils
import app.mvp.contract.GiftModel3
import app.mvp.contract.MovementView2
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.GiftResult
import com.jalverex.chat.mvp.model.entry.Movement
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import org.simple.eventbus.EventBus
import javax.inject.Inject

/**
 * Full-screen view of one post: like, gift, follow, friend request, not-interested and report.
 */
@ActivityScope
class ShowMovementPresenter @Inject constructor(model: GiftModel3, rootView: MovementView2) :
    BasePresenter<GiftModel3, MovementView2>(model, rootView) {

    @Inject
    lateinit var errorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var appManager: AppManager

    /**
     * 查询是否关注作者, then the view opens its operation menu with the fresh follow state.
     */
    fun refreshFansCount(movement: Movement) {
        mModel.checkIsFans(movement.userId)
            .compose(RxUtils.loadingTransformer(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseJson<String>>(errorHandler) {
                override fun onNext(result: BaseJson<String>) {
                    // A failed answer leaves the flag as it was and opens no menu; only the server
                    // message is shown.
                    if (result.isSuccess) {
                        // Only "1" counts as following.
                        if (result.obj == "1") {
                            // trendsUserView must be set on the movement, or the !! throws inside
                            // onNext.
                            movement.trendsUserView!!.follow()
                        } else {
                            movement.trendsUserView!!.unFollow()
                        }
                        // showMovementDetail, not showMovement, so this is what opens the menu
                        // with the flag just set.
                        mRootView.showMovementDetail(movement)
                    } else {
                        mRootView.showMessage(result.message)
                    }
                }
            })
    }

    /**
     * 点赞动态
     */
    fun likeMovement(movement: Movement) {
        // The like is applied locally only after the server accepts it, so there is nothing to
        // roll back on failure.
        mModel.likeTrends(movement.trendsId)
            .compose(RxUtils.loadingTransformer(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(errorHandler) {
                override fun onNext(result: BaseJson<Any>) {
                    if (result.isSuccess) {
                        movement.like()
                        mRootView.showMovement(movement)
                    }
                    // The server message is shown whether or not the like succeeded.
                    mRootView.showMessage(result.message)
                }
            })
    }

    /**
     * 取消点赞动态
     */
    fun unlikeMovement(movement: Movement) {
        // Mirror of likeMovement: dislike() runs only on success, and the message shows either
        // way.
        mModel.cancelTrendsLike(movement.trendsId)
            .compose(RxUtils.loadingTransformer(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(errorHandler) {
                override fun onNext(result: BaseJson<Any>) {
                    if (result.isSuccess) {
                        movement.dislike()
                        mRootView.showMovement(movement)
                    }
                    mRootView.showMessage(result.message)
                }
            })
    }

    /**
     * 给动态送礼物
     */
    fun sendGift(giftId: String, movement: Movement) {
        // The body carries the gift, the post as source and its author as recipient.
        val body = JsonBody()
            .put("giftId", giftId)
            .put("sourceId", movement.trendsId)
            .put("recipientUserId", movement.userId)
            .toRequestBody()
        mModel.sendGift(body)
            .compose(RxUtils.loadingTransformer(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseJson<GiftResult>>(errorHandler) {
                override fun onNext(result: BaseJson<GiftResult>) {
                    if (result.isSuccess) {
                        // Listeners on GIFT_SUCCESS are told first, with false as the payload, and
                        // only then is this post's gift total raised by the amount the server
                        // returned.
                        EventBus.getDefault().post(false, "GIFT_SUCCESS")
                        movement.sendGift(result.obj.giftAmount)
                        mRootView.showMovement(movement)
                    }
                    mRootView.showMessage(result.message)
                }
            })
    }

    /**
     * 关注作者
     */
    fun followUser(movement: Movement) {
        // Unlike refreshFansCount, the follow flag is set straight from success without reading
        // obj; the !! throws if the movement has no trendsUserView.
        mModel.followUser(movement.userId)
            .compose(RxUtils.loadingTransformer(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(errorHandler) {
                override fun onNext(result: BaseJson<Any>) {
                    if (result.isSuccess) {
                        movement.trendsUserView!!.follow()
                        mRootView.showMovement(movement)
                    }
                    mRootView.showMessage(result.message)
                }
            })
    }

    /**
     * 取消关注作者
     */
    fun unfollowUser(movement: Movement) {
        // Undoes followUser the same way: unFollow() only on success, message shown either way.
        mModel.unfollowUser(movement.userId)
            .compose(RxUtils.loadingTransformer(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(errorHandler) {
                override fun onNext(result: BaseJson<Any>) {
                    if (result.isSuccess) {
                        movement.trendsUserView!!.unFollow()
                        mRootView.showMovement(movement)
                    }
                    mRootView.showMessage(result.message)
                }
            })
    }

    /**
     * 加好友: the model sends a friend request to the author; only the server message is shown.
     */
    fun deleteFriend(userId: String) {
        // Nothing on any movement changes; a non-success answer is shown exactly like a success.
        mModel.applyFriend(userId)
            .compose(RxUtils.loadingTransformer(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(errorHandler) {
                override fun onNext(result: BaseJson<Any>) {
                    mRootView.showMessage(result.message)
                }
            })
    }

    /**
     * 不感兴趣: the post leaves the feeds, so this screen closes.
     */
    fun deleteMovement(trendsId: String) {
        mModel.markTrendsUninterested(trendsId)
            .compose(RxUtils.loadingTransformer(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(errorHandler) {
                override fun onNext(result: BaseJson<Any>) {
                    // The message is shown first, so it appears even when the screen then
                    // finishes.
                    mRootView.showMessage(result.message)
                    if (result.isSuccess) {
                        // DELETE_MOVEMENT carries the trendsId so lists subscribed to that tag can
                        // drop the post; it is posted before finishView closes this screen.
                        EventBus.getDefault().post(trendsId, "DELETE_MOVEMENT")
                        mRootView.finishView()
                    }
                }
            })
    }

    /**
     * 举报动态: the four values go under the keys the report screen sends.
     */
    fun reportMovement(passiveReportId: String, reportClass: String, reportClassId: String, reportType: String) {
        val body = JsonBody()
            .put("passiveReportId", passiveReportId)
            .put("reportClass", reportClass)
            .put("reportClassId", reportClassId)
            .put("reportType", reportType)
            .toRequestBody()
        // The post report goes through the model's reportUser call; only the server message comes
        // back to the view, whatever the result.
        mModel.reportUser(body)
            .compose(RxUtils.loadingTransformer(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(errorHandler) {
                override fun onNext(result: BaseJson<Any>) {
                    mRootView.showMessage(result.message)
                }
            })
    }

    /**
     * Nothing beyond BasePresenter's teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
