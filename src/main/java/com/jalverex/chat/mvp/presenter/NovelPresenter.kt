/*
 * Feeds a novel list screen from three independent requests: the latest read record, and two paged
 * lists that each keep their own page counter. loadNextPage walks getFavoriteNovelPage with page
 * and appends through showNovelsAppended, while loadPrevPage walks getNovelPage with altPage and
 * reports through showNovels. Each paged call advances its counter before requesting and steps it
 * back on failure, an empty page or a stream error. The view is called in every case, with an
 * empty list when nothing loaded.
 */
package com.jalverex.chat.mvp.presenter

import android.app.Application
import app.common.RxUtils
import app.mvp.contract.NovelModel2
import app.mvp.contract.NovelListView
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.isSuccess
import com.jalverex.chat.mvp.model.entry.Novel
import com.jalverex.chat.mvp.model.entry.NovelReadRecord
import com.jalverex.chat.mvp.model.entry.PageData
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class NovelPresenter @Inject constructor(model: NovelModel2, rootView: NovelListView) :
    BasePresenter<NovelModel2, NovelListView>(model, rootView) {
    @Inject
    lateinit var errorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var appManager: AppManager
    /**
     * Last favorites page that returned novels; 0 means none yet, so the first call asks for page
     * 1. Neither counter is reset in this class.
     */
    private var page = 0
    private var altPage = 0
    /**
     * Both page sizes stay at 3, so each paged call asks for 3 novels.
     */
    private var pageSize = 3
    private var altPageSize = 3

    override fun onDestroy() {
        super.onDestroy()
    }

    fun loadLatestRecord() {
        // Page 1 with size 1 asks for just the first record; nothing is shown when its list is
        // null or empty, and a failed reply shows its message.
        mModel.getReadRecordPage(1, 1)
            .compose(
                RxUtils.loadingTransformer<BaseJson<PageData<NovelReadRecord>>>(
                    mRootView,
                    true
                )
            )
            .subscribe(object :
                ErrorHandleSubscriber<BaseJson<PageData<NovelReadRecord>>>(errorHandler) {
                public override fun onNext(result: BaseJson<PageData<NovelReadRecord>>) {
                    if (result.isSuccess()) {
                        val records = result.obj.data
                        if (records != null && !records.isEmpty()) mRootView.showReadRecord(result.obj.data[0])
                    } else {
                        mRootView.showMessage(result.message)
                    }
                }
            })
    }

    fun loadNextPage() {
        // With page at 2 this requests page 3; if page 3 comes back empty, page returns to 2 and
        // the next call asks for page 3 again.
        mModel.getFavoriteNovelPage(++page, pageSize)
            .compose(RxUtils.loadingTransformer<BaseJson<PageData<Novel>>>(mRootView, true))
            .subscribe(object : ErrorHandleSubscriber<BaseJson<PageData<Novel>>>(errorHandler) {
                public override fun onNext(result: BaseJson<PageData<Novel>>) {
                    // Step the page back when nothing was loaded so it is requested again
                    val novels: List<Novel>
                    if (result.isSuccess()) {
                        val novels1 = result.obj.data
                        if (novels1 != null && !novels1.isEmpty()) {
                            novels = result.obj.data
                        } else {
                            page--
                            novels = ArrayList()
                        }
                    } else {
                        mRootView.showMessage(result.message)
                        page--
                        novels = ArrayList()
                    }
                    mRootView.showNovelsAppended(novels.toMutableList())
                }

                // A stream error also steps the page back and still sends an empty list, so the
                // view receives a callback in every outcome.
                override fun onError(t: Throwable) {
                    super.onError(t)
                    page--
                    mRootView.showNovelsAppended(ArrayList())
                }
            })
    }

    fun loadPrevPage() {
        // Uses only altPage and altPageSize, so calls here never move the favorites counter, and
        // results go to showNovels instead of showNovelsAppended.
        mModel.getNovelPage(++altPage, altPageSize)
            .compose(RxUtils.loadingTransformer<BaseJson<PageData<Novel>>>(mRootView, true))
            .subscribe(object :
                    ErrorHandleSubscriber<BaseJson<PageData<Novel>>>(errorHandler) {
                public override fun onNext(result: BaseJson<PageData<Novel>>) {
                    // Step the page back when nothing was loaded so it is requested again
                    val novels: List<Novel>
                    if (result.isSuccess()) {
                        val novels1 = result.obj.data
                        if (novels1 != null && !novels1.isEmpty()) {
                            novels = result.obj.data
                        } else {
                            altPage--
                            novels = ArrayList()
                        }
                    } else {
                        mRootView.showMessage(result.message)
                        altPage--
                        novels = ArrayList()
                    }
                    mRootView.showNovels(novels.toMutableList())
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                    altPage--
                    mRootView.showNovels(ArrayList())
                }
            })
    }
}
