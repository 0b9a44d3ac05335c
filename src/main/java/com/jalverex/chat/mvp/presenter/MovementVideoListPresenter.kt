/*
 * Drives a fragment's movement lists and the actions on single movements. Each public method asks
 * the injected MovementApi model for data, runs the request through RxUtils.loadingTransformer
 * against the view, and reports the reply to the MovementListView2. The three list loaders share
 * one pageIndex counter. A refresh resets it to 1 and a load-more advances it before the request,
 * then it steps back whenever the reply is empty, unsuccessful or fails. Single-item actions leave
 * pageIndex alone and pass either a success result or the server message to the view.
 */
package com.jalverex.chat.mvp.presenter

import android.app.Application
import app.chat.upload.MediaStorage
import app.common.RxUtils
import app.mvp.contract.MovementApi
import app.mvp.contract.MovementListView2
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.LiveBroadcast
import com.jalverex.chat.mvp.model.entry.LiveIsLineBean
import com.jalverex.chat.mvp.model.entry.Movement
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@FragmentScope
class MovementVideoListPresenter @Inject constructor(model: MovementApi, rootView: MovementListView2) :
    BasePresenter<MovementApi, MovementListView2>(model, rootView) {
    /**
     * Filled in by dependency injection after construction, so these lateinit fields must not be
     * read before injection. mErrorHandler is given to every subscriber, and mApplication is used
     * when caching nearby videos.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var appManager: AppManager

    /**
     * Page number of the last list page counted as loaded. It is shared by loadMovementsByUser,
     * loadMovementsByCategory and loadNearbyMovements, so mixing them on one presenter moves one
     * counter. Example: a refresh sets 1 and a load-more makes it 2. If page 2 comes back empty,
     * it drops to 1, so the next load-more asks for 2 again.
     */
    private var pageIndex: Int = 1

    override fun onDestroy() {
        super.onDestroy()
    }


    /**
     * Loads the category list with category id "0", using the same refresh or load-more paging.
     */
    fun loadMovements(isRefresh: Boolean) {
        loadMovementsByCategory("0", isRefresh)
    }

    /**
     * Loads a user's list with type "0" through loadMovementsByUser.
     */
    fun loadUserMovements(userId: String, isRefresh: Boolean) {
        loadMovementsByUser(userId, "0", isRefresh)
    }

    //查看用户的动态列表
    fun loadMovementsByUser(userId: String, type: String, isRefresh: Boolean) {
        // The page is chosen before the request is sent, so a load-more that later fails is undone
        // in onNext or onError.
        if (isRefresh) {
            pageIndex = 1
        } else {
            pageIndex++
        }
        // Requests five items per page from mModel.loadMovements, with the loading indicator shown
        // through loadingTransformer.
        mModel.loadMovements(pageIndex, 5, userId, type)
                .compose(RxUtils.loadingTransformer(mRootView, true))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<List<Movement>>>(mErrorHandler) {
                    override fun onNext(result: BaseJson<List<Movement>>) {
                        val newMovements: List<Movement>
                        if (result.isSuccess) {
                            // A null or empty list on success means no further page. pageIndex is
                            // stepped back so the same page number is asked for next time, and the
                            // view still receives an empty list.
                            newMovements = if (result.obj != null && !result.obj.isEmpty()) {
                                result.obj
                            } else {
                                pageIndex--
                                ArrayList()
                            }
                        } else {
                            mRootView.showMessage(result.msg)
                            pageIndex--
                            newMovements = ArrayList()
                        }

                        mRootView.showMovements(isRefresh, newMovements)
                    }

                    // super.onError lets RxErrorHandler deal with the throwable. The page is then
                    // rolled back, and the view gets an empty list with the same isRefresh flag.
                    override fun onError(t: Throwable) {
                        super.onError(t)
                        pageIndex--
                        mRootView.showMovements(isRefresh, ArrayList())
                    }
                })
    }

    //获取指定分类下的动态列表
    fun loadMovementsByCategory(catgoryId: String, isRefresh: Boolean) {
        if (isRefresh) {
            pageIndex = 1
        } else {
            pageIndex++
        }
        // Same paging and rollback rules as loadMovementsByUser, but the page and the page size
        // are sent as strings to mModel.loadUserMovements along with the category id.
        mModel.loadUserMovements(pageIndex.toString(), "5", catgoryId)
                .compose(RxUtils.loadingTransformer(mRootView, true))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<List<Movement>>>(mErrorHandler) {
                    override fun onNext(result: BaseJson<List<Movement>>) {
                        val newMovements: List<Movement>
                        if (result.isSuccess) {
                            newMovements = if (result.obj != null && !result.obj.isEmpty()) {
                                result.obj
                            } else {
                                pageIndex--
                                ArrayList()
                            }
                        } else {
                            mRootView.showMessage(result.msg)
                            pageIndex--
                            newMovements = ArrayList()
                        }

                        mRootView.showMovements(isRefresh, newMovements)
                    }

                    override fun onError(t: Throwable) {
                        super.onError(t)
                        pageIndex--
                        mRootView.showMovements(isRefresh, ArrayList())
                    }
                })
    }

    //获取动态详情
    fun loadMovementDetail(trendsId: String) {
        // On success the returned movement is passed to the view's removeMovement; otherwise the
        // server's message text is shown. Network errors get only ErrorHandleSubscriber's default
        // handling.
        mModel.getMovement(trendsId)
                .compose(RxUtils.loadingTransformer(mRootView, true))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<Movement>>(mErrorHandler) {
                    override fun onNext(json: BaseJson<Movement>) {
                        if (json.isSuccess) {
                            this@MovementVideoListPresenter.mRootView.removeMovement(json.obj)
                        } else {
                            this@MovementVideoListPresenter.mRootView.showMessage(json.message)
                        }
                    }
                })
    }

    //动态列表：点赞
    fun likeMovement(movement: Movement, position: Int) {
        // Sends the trendsId through mModel.cancelLike. Only on success is the local movement
        // changed with like() and the row at position redrawn through showTotal, so the item stays
        // as it was if the request fails.
        mModel.cancelLike(movement.trendsId)
                .compose(RxUtils.loadingTransformer(mRootView, true))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                    override fun onNext(result: BaseJson<Any>) {
                        if (result.isSuccess) {
                            movement.like()
                            mRootView.showTotal(position)
                        } else {
                            mRootView.showMessage(result.message)
                        }
                    }
                })
    }

    //动态列表：踩
    fun dislikeMovement(movement: Movement, position: Int) {
        // Sends the trendsId through mModel.likeMovement. On success, movement.dislike() updates
        // the local item before showTotal redraws the row at position.
        mModel.likeMovement(movement.trendsId)
                .compose(RxUtils.loadingTransformer(mRootView, true))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                    override fun onNext(result: BaseJson<Any>) {
                        if (result.isSuccess) {
                            movement.dislike()
                            mRootView.showTotal(position)
                        } else {
                            mRootView.showMessage(result.message)
                        }
                    }
                })
    }

    fun collectMovement(movement: Movement) {
        // Calls mModel.deleteMovement with the trendsId. On success it hands the same movement
        // object to showMovementAdded; on failure the msg field is shown.
        mModel.deleteMovement(movement.trendsId)
                .compose(RxUtils.loadingTransformer(mRootView, true))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                    override fun onNext(result: BaseJson<Any>) {
                        if (result.isSuccess) {
                            mRootView.showMovementAdded(movement)
                        } else {
                            mRootView.showMessage(result.msg)
                        }
                    }
                })
    }

    //查询直播间是否在线
    fun checkLiveBroadcast(liveBroadcast: LiveBroadcast) {
        // Both ids are forced non-null with !!, so a LiveBroadcast missing either one throws a
        // NullPointerException here, before any request is made. On success the status object and
        // the original broadcast go to showLiveBroadcast.
        mModel.getLiveStatus(liveBroadcast.liveBroadcastId!!, liveBroadcast.liveBroadcastRecordId!!)
                .compose(RxUtils.loadingTransformer(mRootView, true))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<LiveIsLineBean>>(mErrorHandler) {
                    override fun onNext(result: BaseJson<LiveIsLineBean>) {
                        if (result.isSuccess) {
                            mRootView.showLiveBroadcast(result.obj, liveBroadcast)
                        } else {
                            mRootView.showMessage(result.message)
                        }
                    }
                })
    }

    /**
     * Loads movements near lat/lng within distance. It uses the shared pageIndex with the same
     * refresh and rollback rules as the other list loaders.
     */
    fun loadNearbyMovements(lat: String, lng: String, distance: Int, isRefresh: Boolean) {
        if (isRefresh) {
            pageIndex = 1
        } else {
            pageIndex++
        }
        // The direction sent to searchMovements is "down" for a refresh and "up" for a load-more.
        var condition = "up"
        if (isRefresh) {
            condition = "down"
        }
        // The loading indicator is requested only on refresh, so load-more pages are fetched
        // without it.
        mModel.searchMovements(pageIndex, lat, lng, condition, distance)
                .compose(RxUtils.loadingTransformer(mRootView, isRefresh))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<List<Movement>>>(mErrorHandler) {
                    override fun onNext(result: BaseJson<List<Movement>>) {
                        val newMovements: List<Movement>
                        if (result.isSuccess) {
                            if (result.obj != null && !result.obj.isEmpty()) {
                                // A non-empty page is handed to MediaStorage.cacheMovementVideos
                                // as a mutable list, together with the Application context, before
                                // it reaches the view.
                                MediaStorage.cacheMovementVideos(mApplication, result.obj.toMutableList())
                                newMovements = result.obj
                            } else {
                                pageIndex--
                                newMovements = ArrayList()
                            }
                        } else {
                            mRootView.showMessage(result.message)
                            pageIndex--
                            newMovements = ArrayList()
                        }

                        // Results go to appendMovements with the list first and isRefresh second,
                        // the reverse of the argument order used with showMovements.
                        mRootView.appendMovements(newMovements, isRefresh)
                    }

                    // A failed request rolls back the page and still calls appendMovements with an
                    // empty list and the same isRefresh flag.
                    override fun onError(t: Throwable) {
                        super.onError(t)
                        pageIndex--
                        mRootView.appendMovements(ArrayList(), isRefresh)
                    }
                })
    }
}
