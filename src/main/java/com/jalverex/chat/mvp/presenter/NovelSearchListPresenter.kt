/*
 * Runs a paged keyword search: searchNovels keeps one page counter, resets it on refresh, asks
 * NovelService for the next page of 3, and steps the counter back whenever a reply brings no
 * novels. The view always gets the result together with the isRefresh flag of the call, and gets
 * an empty list on failure, on empty data or on a stream error.
 */
package com.jalverex.chat.mvp.presenter

import android.app.Application
import app.common.RxUtils
import app.mvp.contract.NovelService
import app.mvp.contract.NovelView
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.isSuccess
import com.jalverex.chat.mvp.model.entry.Novel
import com.jalverex.chat.mvp.model.entry.PageData
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class NovelSearchListPresenter @Inject constructor(model: NovelService, rootView: NovelView) :
    BasePresenter<NovelService, NovelView>(model, rootView) {
    @Inject
    lateinit var errorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var appManager: AppManager
    /**
     * Number of the last search page that returned novels, shared by every key; only a refresh
     * sets it back, so a new key searched without isRefresh continues from the old page.
     */
    private var page = 0

    private var pageSize = 3

    override fun onDestroy() {
        super.onDestroy()
    }

    fun searchNovels(key: String, isRefresh: Boolean) {
        // page is incremented before the request and only stays advanced when the page returns
        // novels. For example, after pages 1 and 2 load and page 3 comes back empty, page returns
        // to 2.
        // A refresh starts again from the first page.
        if (isRefresh) page = 0
        mModel.fetchNovels(key, (++page).toString(), pageSize.toString())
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
                    // isRefresh is passed back unchanged alongside the list, which is handed over
                    // without copying.
                    mRootView.showNovels(novels, isRefresh)
                }

                override fun onError(t: Throwable) {
                    // After a refresh, a stream error drops the counter from 1 back to 0, so the
                    // next call requests page 1 again.
                    super.onError(t)
                    page--
                    mRootView.showNovels(ArrayList(), isRefresh)
                }
            })
    }
}
