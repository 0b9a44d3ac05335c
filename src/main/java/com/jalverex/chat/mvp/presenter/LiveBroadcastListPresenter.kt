/*
 * Serves a live-broadcast list view with four kinds of query: paged by category, paged by nearby
 * location, paged by search text, and one unpaged full list. It also checks the line status of a
 * single broadcast. The three paged loaders share one page counter. A refresh sets it to 1, and a
 * load-more increments it before the request. Any empty, unsuccessful or errored response steps it
 * back by one. Each list request runs through RxUtils.loadingTransformer with the view, and each
 * outcome ends in showLiveList, with an empty list when nothing usable came back.
 */
package com.jalverex.chat.mvp.presenter

import android.app.Application
import app.common.RxUtils
import app.mvp.contract.LiveListView
import app.mvp.contract.LiveModel2
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.LiveBroadcast
import com.jalverex.chat.mvp.model.entry.LiveIsLineBean
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@FragmentScope
class LiveBroadcastListPresenter @Inject constructor(
    model: LiveModel2, rootView: LiveListView) :
    BasePresenter<LiveModel2, LiveListView>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * Shared by loadLiveBroadcasts, loadNearbyLiveBroadcasts and searchLiveBroadcasts, and never
     * reset when switching between them. A load-more on one query therefore continues from the
     * page another query reached. It starts at 0, so a first load without refresh asks for page 1.
     */
    private var page = 0
    /**
     * Sent as the page size on every paged request.
     */
    private val pageSize = 20

    /**
     * Both ids are forced with !!, so a broadcast missing either one throws before any request is
     * made. The loading transformer always gets true here. On success the view receives the status
     * object together with the broadcast that was passed in. Otherwise it receives only the server
     * message, and network errors go to mErrorHandler with no view call.
     */
    fun checkLiveStatus(liveBroadcast: LiveBroadcast) {
        mModel.getLiveLineStatus(liveBroadcast.liveBroadcastId!!, liveBroadcast.liveBroadcastRecordId!!)
            .compose(RxUtils.loadingTransformer<BaseJson<LiveIsLineBean>>(mRootView, true))
            .subscribe(object : ErrorHandleSubscriber<BaseJson<LiveIsLineBean>>(mErrorHandler) {
                override fun onNext(result: BaseJson<LiveIsLineBean>) {
                    if (result.isSuccess) {
                        mRootView.showLiveStatus(result.obj, liveBroadcast)
                    } else {
                        mRootView.showMessage(result.message)
                    }
                }
            })
    }

    /**
     * Uses category "2" and so moves the shared page counter.
     */
    fun loadEndedList(isRefresh:Boolean) {
        loadLiveBroadcasts("2", isRefresh)
    }

    fun loadLiveBroadcasts(category: String, isRefresh: Boolean) {
        // Example: after pages 1 and 2 have loaded, page is 2. A load-more sets it to 3 before
        // calling the model. If page 3 comes back empty, it drops back to 2, so the next load-more
        // asks for page 3 again.
        if (isRefresh) {
            page = 1
        } else {
            ++page
        }
        mModel.getLiveListByCategory(page, pageSize, category)
                .compose(RxUtils.loadingTransformer(mRootView, isRefresh))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<List<LiveBroadcast>>>(mErrorHandler) {
                    override fun onNext(result: BaseJson<List<LiveBroadcast>>) {
                        // An empty or failed page is not kept, so the next load asks for it again
                        val liveList = if (result.isSuccess) {
                            if (result.obj.isNotEmpty()) {
                                result.obj
                            } else {
                                --page
                                mutableListOf()
                            }
                        } else {
                            mRootView.showMessage(result.message)
                            --page
                            mutableListOf()
                        }
                        // Reached on success, empty and failed responses alike. isRefresh is
                        // passed through unchanged with the list.
                        mRootView.showLiveList(liveList, isRefresh)
                    }

                    // super.onError hands the throwable to mErrorHandler. The page is then rolled
                    // back as in onNext, and the view still receives an empty list.
                    override fun onError(t: Throwable) {
                        super.onError(t)
                        --page
                        mRootView.showLiveList(mutableListOf(), isRefresh)
                    }
                })
    }

    /**
     * Uses category "1" and so moves the shared page counter.
     */
    fun loadOngoingList(isRefresh:Boolean) {
        loadLiveBroadcasts("1", isRefresh)
    }

    /**
     * Unpaged: it neither reads nor changes page. isRefresh only controls the loading transformer
     * and is forwarded to showLiveList.
     */
    fun loadAllLiveBroadcasts(isRefresh:Boolean) {
        mModel.getLiveList()
            .compose(RxUtils.loadingTransformer<BaseJson<List<LiveBroadcast>>>(mRootView, isRefresh))
            .subscribe(object :ErrorHandleSubscriber<BaseJson<List<LiveBroadcast>>>(mErrorHandler){
                override fun onNext(result: BaseJson<List<LiveBroadcast>>) {
                    var liveList = if (result.isSuccess) {
                        if (result.obj.isNotEmpty()) {
                            result.obj
                        } else {
                            mutableListOf()
                        }
                    } else {
                        mRootView.showMessage(result.message)
                        mutableListOf()
                    }
                    mRootView.showLiveList(liveList, isRefresh)
                }

                // A network error still produces an empty showLiveList call, after mErrorHandler
                // has been given the throwable.
                override fun onError(t: Throwable) {
                    super.onError(t)
                    mRootView.showLiveList(mutableListOf(), isRefresh)
                }
            })

    }

    /**
     * Follows the same increment and rollback rules as loadLiveBroadcasts. lat and lng are passed
     * to the model as given.
     */
    fun loadNearbyLiveBroadcasts(lat: String, lng: String, isRefresh: Boolean) {
        if (isRefresh) {
            page = 1
        } else {
            ++page
        }
        mModel.getLiveBroadcasts(lat, lng, page, pageSize)
                .compose(RxUtils.loadingTransformer(mRootView, isRefresh))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<List<LiveBroadcast>>>(mErrorHandler) {
                    override fun onNext(result: BaseJson<List<LiveBroadcast>>) {
                        val liveList = if (result.isSuccess) {
                            if (result.obj.isNotEmpty()) {
                                result.obj
                            } else {
                                --page
                                mutableListOf()
                            }
                        } else {
                            mRootView.showMessage(result.message)
                            --page
                            mutableListOf()
                        }
                        mRootView.showLiveList(liveList, isRefresh)
                    }

                    override fun onError(t: Throwable) {
                        super.onError(t)
                        --page
                        mRootView.showLiveList(mutableListOf(), isRefresh)
                    }
                })
    }

    /**
     * Only delegates to BasePresenter.onDestroy.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The search text goes to getLiveListByPage with the shared page. Changing searchContent
     * without isRefresh keeps counting from whatever page was reached before.
     */
    fun searchLiveBroadcasts(searchContent: String, isRefresh: Boolean) {
        if (isRefresh) {
            page = 1
        } else {
            ++page
        }
        mModel.getLiveListByPage(page, pageSize, searchContent)
                .compose(RxUtils.loadingTransformer(mRootView, isRefresh))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<List<LiveBroadcast>>>(mErrorHandler) {
                    override fun onNext(result: BaseJson<List<LiveBroadcast>>) {
                        val liveList = if (result.isSuccess) {
                            if (result.obj.isNotEmpty()) {
                                result.obj
                            } else {
                                --page
                                mutableListOf()
                            }
                        } else {
                            mRootView.showMessage(result.message)
                            --page
                            mutableListOf()
                        }
                        mRootView.showLiveList(liveList, isRefresh)
                    }

                    override fun onError(t: Throwable) {
                        super.onError(t)
                        --page
                        mRootView.showLiveList(mutableListOf(), isRefresh)
                    }
                })
    }
}
