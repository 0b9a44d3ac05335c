/*
 * Loads pages of StarCoinRecord items, ten at a time, for two independent lists chosen by loadType
 * 0 or 1. refresh and loadMore both route into loadRecords, each fixed to one type, and the
 * isRefresh flag decides whether that type's counter restarts at 1 or advances. The counter moves
 * before the request and is stepped back when the page is empty, unsuccessful or errors, so a page
 * that failed is asked for again on the next call.
 */
package com.jalverex.chat.mvp.presenter

import android.app.Application
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.PageData
import com.jalverex.chat.mvp.model.entry.StarCoinRecord
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.mvp.BasePresenter
import app.common.RxUtils
import app.mvp.contract.StarCoinModel
import app.mvp.contract.StarCoinView
import javax.inject.Inject
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@FragmentScope
class StarCoinRecordPresenter @Inject constructor(model: StarCoinModel, rootView: StarCoinView) :
        BasePresenter<StarCoinModel, StarCoinView>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var appManager: AppManager

    /**
     * 类型 0 的当前页码
     */
    private var newestPage = 0

    /**
     * 类型 1 的当前页码
     */
    private var oldestPage = 0

    /**
     * This always targets type 1, and refresh below always targets type 0, so the flag only
     * chooses between restarting and taking the next page.
     */
    fun loadMore(isRefresh: Boolean) {
        loadRecords(1, isRefresh)
    }

    fun refresh(isRefresh: Boolean) {
        loadRecords(0, isRefresh)
    }

    /**
     * Any loadType other than 0 or 1 requests page 0 and leaves both counters untouched.
     */
    fun loadRecords(loadType: Int, isRefresh: Boolean) {
        val pageIndex: Int = if (isRefresh) {
            when (loadType) {
                0 -> {
                    newestPage = 1
                    1
                }
                1 -> {
                    oldestPage = 1
                    1
                }
                else -> 0
            }
        } else {
            when (loadType) {
                // Pre-increment returns the new value: with newestPage at 2, this requests page 3.
                0 -> ++newestPage
                1 -> ++oldestPage
                else -> 0
            }
        }

        mModel.getStarCoinRecords(pageIndex, 10, loadType)
                .compose(RxUtils.loadingTransformer(mRootView, isRefresh))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<PageData<StarCoinRecord>>>(mErrorHandler) {
                    override fun onNext(result: BaseJson<PageData<StarCoinRecord>>) {
                        val records: MutableList<StarCoinRecord> = if (result.isSuccess) {
                            // An empty page undoes the step (for example, oldestPage goes from 4
                            // back to 3), so the next call asks for page 4 again; other types have
                            // no counter to undo.
                            if (result.obj.data.isEmpty()) {
                                when (loadType) {
                                    0 -> newestPage--
                                    1 -> oldestPage--
                                }
                                ArrayList()
                            } else {
                                result.obj.data
                            }
                        } else {
                            when (loadType) {
                                0 -> newestPage--
                                1 -> oldestPage--
                            }
                            mRootView.showMessage(result.message)
                            ArrayList()
                        }

                        mRootView.showStarCoinRecords(records, isRefresh)
                    }

                    // super.onError reports the throwable to mErrorHandler; then the counter is
                    // rolled back and the view still receives an empty list.
                    override fun onError(t: Throwable) {
                        super.onError(t)
                        when (loadType) {
                            0 -> newestPage--
                            1 -> oldestPage--
                        }
                        mRootView.showStarCoinRecords(ArrayList(), isRefresh)
                    }
                })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
