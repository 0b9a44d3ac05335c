package com.jalverex.chat.mvp.presenter

import android.app.Application
import app.chat.upload.MediaStorage
import app.chat.upload.JsonBody as RequestParams
import app.common.RxUtils.loadingTransformer
import app.mvp.contract.MovementFeedView
import app.mvp.contract.SearchApi
import com.jalverex.chat.mvp.model.entry.AreaMovementPage
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.GiftResult
import com.jalverex.chat.mvp.model.entry.Movement
import com.jalverex.chat.mvp.model.entry.SearchResult
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import org.simple.eventbus.EventBus

@FragmentScope
class SquareMovementPictureListPresenter @Inject constructor(model: SearchApi, rootView: MovementFeedView) :
    BasePresenter<SearchApi, MovementFeedView>(model, rootView) {
    @Inject
    lateinit var errorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var appManager: AppManager

    // current page of the paged lists; reset to 1 on refresh, stepped back when a load brings nothing
    private var page: Int = 0

    /**
     * The page is advanced before the request so the request carries the new number. Every failure
     * path (empty list, unsuccessful reply, error) steps it back, so the next load-more asks for
     * the same page again. Example: page 3, load more sends 4, an empty reply returns it to 3.
     */
    fun loadNearbyMovements(lat: String, lng: String, distance: Int, pullToRefresh: Boolean) {
        if (pullToRefresh) page = 1 else page += 1
        // Refresh asks for "down" ordering and load-more asks for "up".
        val sortOrder = if (pullToRefresh) "down" else "up"
        mModel.searchMovementList(page, lat, lng, sortOrder, distance)
            .compose(loadingTransformer(mRootView, pullToRefresh))
            .subscribe(object : ErrorHandleSubscriber<BaseJson<List<Movement>>>(errorHandler) {
                override fun onNext(response: BaseJson<List<Movement>>) {
                    var movements: List<Movement> = ArrayList()
                    if (response.isSuccess) {
                        if (!response.obj.isNullOrEmpty()) {
                            // Videos are cached only when the page actually holds movements.
                            MediaStorage.cacheMovementVideos(application, response.obj)
                            movements = response.obj
                        } else {
                            page--
                        }
                    } else {
                        mRootView.showMessage(response.message)
                        page--
                    }
                    // The view is always called, even with an empty list, so it can end its
                    // refresh or load-more state.
                    mRootView.showMovementList(movements, pullToRefresh)
                }

                override fun onError(e: Throwable) {
                    // super runs first so errorHandler reports the failure. Then the page rolls
                    // back and an empty list closes the loading state.
                    super.onError(e)
                    page--
                    mRootView.showMovementList(ArrayList(), pullToRefresh)
                }
            })
    }

    /**
     * The movement is changed locally only after the server accepts. The trendsId broadcast on
     * REFRESH_MOVEMENT lets other screens showing it update, and setCount redraws this row.
     */
    fun dislikeMovement(movement: Movement, position: Int) {
        mModel.follow(movement.trendsId)
            .compose(loadingTransformer(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(errorHandler) {
                override fun onNext(response: BaseJson<Any>) {
                    if (response.isSuccess) {
                        movement.dislike()
                        mRootView.setCount(position)
                        EventBus.getDefault().post(movement.trendsId, "REFRESH_MOVEMENT")
                    } else {
                        mRootView.showMessage(response.message)
                    }
                }
            })
    }

    /**
     * This mirrors dislikeMovement: local change only on success, then the broadcast and the row
     * refresh.
     */
    fun likeMovement(movement: Movement, position: Int) {
        mModel.unfollow(movement.trendsId)
            .compose(loadingTransformer(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(errorHandler) {
                override fun onNext(response: BaseJson<Any>) {
                    if (response.isSuccess) {
                        movement.like()
                        EventBus.getDefault().post(movement.trendsId, "REFRESH_MOVEMENT")
                        mRootView.setCount(position)
                    } else {
                        mRootView.showMessage(response.message)
                    }
                }
            })
    }

    fun loadMovement(trendsId: String) {
        mModel.getMovementDetail(trendsId)
            .compose(loadingTransformer(mRootView, true))
            .subscribe(object : ErrorHandleSubscriber<BaseJson<Movement>>(errorHandler) {
                override fun onNext(response: BaseJson<Movement>) {
                    if (response.isSuccess) {
                        mRootView.showMovementItem(response.obj)
                    } else {
                        mRootView.showMessage(response.message)
                    }
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * This shares the page counter with the other list loaders, so switching loaders mid-list
     * continues from whatever page the last one reached.
     */
    fun loadAreaMovements(addressName: String, lat: String, lng: String, pullToRefresh: Boolean) {
        if (pullToRefresh) page = 1 else page += 1
        mModel.loadAreaMovements(addressName, page, lat, lng)
            .compose(loadingTransformer(mRootView, true))
            .subscribe(object : ErrorHandleSubscriber<BaseJson<AreaMovementPage>>(errorHandler) {
                override fun onNext(response: BaseJson<AreaMovementPage>) {
                    var trendsViewList: List<Movement> = ArrayList()
                    if (response.isSuccess) {
                        if (!response.obj.trendsViewList.isNullOrEmpty()) {
                            // The whole page object goes out on REFRESH_AREA_MOVEMENT_INFO, and
                            // only when it holds movements.
                            EventBus.getDefault().post(response.obj, "REFRESH_AREA_MOVEMENT_INFO")
                            // The list was checked non-empty just above.
                            trendsViewList = response.obj.trendsViewList!!
                        } else {
                            page--
                        }
                    } else {
                        mRootView.showMessage(response.message)
                        page--
                    }
                    mRootView.showMovementList(trendsViewList, pullToRefresh)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    page--
                    mRootView.showMovementList(ArrayList(), pullToRefresh)
                }
            })
    }

    fun searchMovements(searchKey: String, pullToRefresh: Boolean) {
        if (pullToRefresh) page = 1 else page += 1
        // Pages are 20 items. isEffective, not list length, decides whether data is used or the
        // page steps back.
        mModel.loadHotMovements(page, 20, searchKey)
            .compose(loadingTransformer(mRootView, true))
            .subscribe(object : ErrorHandleSubscriber<BaseJson<SearchResult<Movement>>>(errorHandler) {
                override fun onNext(response: BaseJson<SearchResult<Movement>>) {
                    var trendsViewList: List<Movement> = ArrayList()
                    if (response.isSuccess) {
                        val isSuccess = response.obj.isEffective()
                        if (isSuccess)
                            trendsViewList = response.obj.data
                        else
                            page--
                    } else {
                        mRootView.showMessage(response.message)
                        page--
                    }
                    mRootView.showMovementList(trendsViewList, pullToRefresh)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    page--
                    mRootView.showMovementList(ArrayList(), pullToRefresh)
                }
            })
    }

    fun loadTopicMovements(topicId: String, pullToRefresh: Boolean) {
        if (pullToRefresh) page = 1 else page += 1
        mModel.loadNewMovements(page, 20, topicId)
            .compose(loadingTransformer(mRootView, true))
            .subscribe(object : ErrorHandleSubscriber<BaseJson<SearchResult<Movement>>>(errorHandler) {
                override fun onNext(response: BaseJson<SearchResult<Movement>>) {
                    var trendsViewList: List<Movement> = ArrayList()
                    if (response.isSuccess) {
                        val isSuccess = response.obj.isEffective()
                        if (isSuccess) {
                            // When the first movement carries appendices, its first appendixKey is
                            // broadcast on REFRESH_TOPIC_MOVEMENT_INFO.
                            if (!response.obj.data[0].trendsAppendixList.isNullOrEmpty()) {
                                val appendixKey = response.obj.data[0].trendsAppendixList!![0].appendixKey
                                EventBus.getDefault().post(appendixKey, "REFRESH_TOPIC_MOVEMENT_INFO")
                            }
                            trendsViewList = response.obj.data
                        } else
                            page--
                    } else {
                        mRootView.showMessage(response.message)
                        page--
                    }
                    mRootView.showMovementList(trendsViewList, pullToRefresh)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    page--
                    mRootView.showMovementList(ArrayList(), pullToRefresh)
                }
            })
    }

    fun sendGift(giftId: String, movement: Movement, position: Int) {
        // The body carries the gift, the movement as source and its author as recipient.
        val params = RequestParams()
        params.put("giftId", giftId)
        params.put("sourceId", movement.trendsId)
        params.put("recipientUserId", movement.userId)
        val body = params.toRequestBody()
        mModel.sendGift(body)
            .compose(loadingTransformer(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseJson<GiftResult>>(errorHandler) {
                override fun onNext(response: BaseJson<GiftResult>) {
                    if (response.isSuccess) {
                        // On success GIFT_SUCCESS is posted with false. The returned giftAmount is
                        // then added to the movement before REFRESH_MOVEMENT and the row redraw.
                        EventBus.getDefault().post(false, "GIFT_SUCCESS")
                        movement.sendGift(response.obj.giftAmount)
                        EventBus.getDefault().post(movement.trendsId, "REFRESH_MOVEMENT")
                        mRootView.setCount(position)
                    } else {
                        mRootView.showMessage(response.message)
                    }
                }
            })
    }

    fun reportMovement(trendsId: String) {
        mModel.block(trendsId)
            .compose(loadingTransformer(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(errorHandler) {
                override fun onNext(response: BaseJson<Any>) {
                    // response.msg is shown whatever the outcome, because no success check is
                    // made.
                    mRootView.showMessage(response.msg)
                }
            })
    }
}
