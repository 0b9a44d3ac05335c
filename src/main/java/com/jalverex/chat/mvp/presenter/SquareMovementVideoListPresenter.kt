package com.jalverex.chat.mvp.presenter

import android.app.Application
import app.chat.upload.MediaStorage
import app.common.RxUtils
import app.mvp.contract.GiftApi
import app.mvp.contract.MovementDetailView2
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.GiftResult
import com.jalverex.chat.mvp.model.entry.LiveBroadcast
import com.jalverex.chat.mvp.model.entry.LiveIsLineBean
import com.jalverex.chat.mvp.model.entry.Movement
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import org.simple.eventbus.EventBus

/**
 * Presenter behind a paged list of movements. It loads pages, caches their videos, and applies
 * like, follow, comment and gift changes to a single row given by position.
 */
@FragmentScope
class SquareMovementVideoListPresenter @Inject constructor(model: GiftApi, rootView: MovementDetailView2) :
        BasePresenter<GiftApi, MovementDetailView2>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var appManager: AppManager

    /**
     * Last page requested, 1-based, and 0 before the first load. Every failed or empty load steps
     * it back by one, so the next load asks for the same page again. Example: after pages 1 and 2
     * it is 2; load more asks for 3; an empty reply returns it to 2.
     */
    private var pageIndex = 0

    /**
     * Only failures surface, through mErrorHandler; a successful reply is not inspected.
     */
    fun loadTrendsInfo(trendsId: String){
        mModel.cancelGift(trendsId)
                .compose(RxUtils.loadingTransformer(mRootView, false))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                    override fun onNext(t: BaseJson<Any>) {

                    }
                })
    }

    /**
     * 分页加载动态列表
     */
    fun loadMovements(lat: String, lng: String, distance: Int, refresh: Boolean) {
        // A refresh always restarts at page 1, whatever was loaded before.
        pageIndex = if (refresh) {
            1
        } else {
            pageIndex + 1
        }

        // The sort direction sent with the page follows the same flag: down on refresh, up when
        // loading more.
        val sortType = if (refresh) {
            "down"
        } else {
            "up"
        }

        mModel.loadMovementPage(pageIndex, lat, lng, sortType, distance)
                .compose(RxUtils.loadingTransformer(mRootView, refresh))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<MutableList<Movement>>>(mErrorHandler) {
                    override fun onNext(result: BaseJson<MutableList<Movement>>) {
                        val movements: MutableList<Movement> = if (result.isSuccess) {
                            if (result.obj!=null&&result.obj.isNotEmpty()) {
                                // Videos are cached only for non-empty successful pages.
                                MediaStorage.cacheMovementVideos(mApplication, result.obj)
                                result.obj
                            } else {
                                // A null or empty page undoes the increment.
                                pageIndex--
                                ArrayList()
                            }
                        } else {
                            mRootView.showMessage(result.message)
                            pageIndex--
                            ArrayList()
                        }
                        // The view gets a list for every reply, empty when nothing loaded,
                        // together with the caller's refresh flag.
                        mRootView.showDetailList(movements, refresh)
                    }

                    // super.onError reports through mErrorHandler; the page is then stepped back
                    // and the view still gets an empty list. A failed refresh leaves pageIndex at
                    // 0, so the following load-more asks for page 1.
                    override fun onError(t: Throwable) {
                        super.onError(t)
                        pageIndex--
                        mRootView.showDetailList(ArrayList(), refresh)
                    }
                })
    }

    /**
     * check live status and get live streaming info
     */
    fun checkLiveStatus(liveBroadcast: LiveBroadcast) {
        // Both ids are required: !! throws NullPointerException before any request if either is
        // null.
        mModel.getLiveInfo(liveBroadcast.liveBroadcastId!!, liveBroadcast.liveBroadcastRecordId!!)
                .compose(RxUtils.loadingTransformer(mRootView, true))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<LiveIsLineBean>>(mErrorHandler) {
                    override fun onNext(result: BaseJson<LiveIsLineBean>) {
                        if (result.isSuccess) {
                            mRootView.showLiveDetail(result.obj,liveBroadcast)
                        } else {
                            mRootView.showMessage(result.message)
                        }
                    }
                })
    }

    /**
     * 喜欢动态
     */
    fun likeMovement(movement: Movement, position: Int){
        mModel.refundGift(movement.trendsId)
                .compose(RxUtils.loadingTransformer(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                    override fun onNext(t: BaseJson<Any>) {
                        // Local state changes only after the server confirms; a failure leaves the
                        // movement as it was and shows the server message.
                        if (t.isSuccess){
                            movement.like()
                            mRootView.showDetailMovement(movement, position)
                        }else{
                            mRootView.showMessage(t.message)
                        }
                    }
                })
    }

    /**
     * 不喜欢动态
     */
    fun dislikeMovement(movement: Movement, position: Int){
        mModel.buyGift(movement.trendsId)
                .compose(RxUtils.loadingTransformer(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                    override fun onNext(t: BaseJson<Any>) {
                        if (t.isSuccess){
                            movement.dislike()
                            mRootView.showDetailMovement(movement, position)
                        }else{
                            mRootView.showMessage(t.message)
                        }
                    }
                })
    }

    /**
     * 增加评论
     */
    fun addComment(content: String,
                   imageList: MutableList<String>?,
                   imageKey: String,
                   movement: Movement,
                   position: Int){
        mModel.sendRewards(content, imageList, imageKey, movement.trendsId)
                .compose(RxUtils.loadingTransformer(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                    override fun onNext(result: BaseJson<Any>) {
                        if (result.isSuccess) {
                            movement.addComment()
                            mRootView.showDetailMovement(movement,position)
                        }

                        // The server message is shown whether or not the comment succeeded.
                        mRootView.showMessage(result.message)
                    }
                })
    }

    /**
     * 关注用户
     */
    fun followUser(movement: Movement, position: Int){
        mModel.acceptGift(movement.userId)
                .compose(RxUtils.loadingTransformer(mRootView, true))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                    override fun onNext(result: BaseJson<Any>) {
                        if (result.isSuccess) {
                            // Follow state changes only when trendsUserView is present, yet the
                            // row is redrawn either way.
                            movement.trendsUserView?.follow()
                            mRootView.showDetailMovement(movement, position)
                        } else {
                            mRootView.showMessage(result.message)
                        }
                    }
                })
    }

    /**
     * 取消关注用户
     */
    fun unfollowUser(movement: Movement, position: Int) {
        mModel.rejectGift(movement.userId)
                .compose(RxUtils.loadingTransformer(mRootView, true))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                    override fun onNext(result: BaseJson<Any>) {
                        if (result.isSuccess) {
                            movement.trendsUserView?.unFollow()
                            mRootView.showDetailMovement(movement, position)
                        } else {
                            mRootView.showMessage(result.message)
                        }
                    }
                })
    }

    /**
     * 发送礼物
     */
    fun sendGift(giftId : String, movement: Movement, position: Int){
        mModel.getGiftResult(giftId, movement.trendsId, movement.userId)
                .compose(RxUtils.loadingTransformer(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<GiftResult>>(mErrorHandler) {
                    override fun onNext(result: BaseJson<GiftResult>) {
                        if (result.isSuccess) {
                            // Posts false under the GIFT_SUCCESS tag before the movement's gift
                            // count is updated from the reply's giftAmount.
                            EventBus.getDefault().post(false, "GIFT_SUCCESS")
                            /*更新动态的礼物数量*/
                            movement.sendGift(result.obj.giftAmount)
                            mRootView.showDetailMovement(movement,position)
                        } else {
                            mRootView.showMessage(result.message)
                        }
                    }
                })
    }

    /**
     * 加载动态详情
     */
    fun loadMovementDetail(trendsId: String) {
        mModel.getMovementById(trendsId)
                .compose(RxUtils.loadingTransformer(mRootView, false))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<Movement>>(mErrorHandler) {
                    override fun onNext(t: BaseJson<Movement>) {
                        if (t.isSuccess) {
                            mRootView.showMovementDetail(t.obj)
                        } else {
                            mRootView.showMessage(t.message)
                        }
                    }
                })
    }


    override fun onDestroy() {
        super.onDestroy()
    }
}
