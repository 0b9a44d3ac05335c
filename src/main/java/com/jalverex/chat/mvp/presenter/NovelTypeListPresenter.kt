/*
 * Pages through the novels of one NovelType for a fragment: a pull sets the counter to 1, any
 * other call advances it, and the request asks NovelApi for 20 novels of type.id. Replies with no
 * novels, failed replies and stream errors step the counter back and still call showNovelList with
 * the pull flag, passing an empty list.
 */
package com.jalverex.chat.mvp.presenter

import android.app.Application
import app.common.RxUtils
import app.mvp.contract.NovelApi
import app.mvp.contract.NovelListView2
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.isSuccess
import com.jalverex.chat.mvp.model.entry.Novel
import com.jalverex.chat.mvp.model.entry.NovelType
import com.jalverex.chat.mvp.model.entry.PageData
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@FragmentScope
class NovelTypeListPresenter @Inject constructor(model: NovelApi, rootView: NovelListView2) :
    BasePresenter<NovelApi, NovelListView2>(model, rootView) {
    @Inject
    lateinit var errorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var appManager: AppManager
    /**
     * Holds the page number that was actually sent and is not tied to any type, so switching type
     * without a pull continues from the old page.
     */
    private var page = 0

    private var pageSize = 20


    override fun onDestroy() {
        super.onDestroy()
    }

    fun loadTypeNovels(type: NovelType, pull: Boolean) {
        // A pull that fails leaves page at 0, so the next non-pull call sends page 1. The pull
        // flag also goes to the loading transformer, where the other requests in this document
        // pass a fixed true.
        if (pull) page = 1 else page++
        mModel.loadNovels(type.id, page.toString(), pageSize.toString())
            .compose(RxUtils.loadingTransformer<BaseJson<PageData<Novel>>>(mRootView, pull))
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
                    mRootView.showNovelList(novels, pull)
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                    page--
                    mRootView.showNovelList(ArrayList(), pull)
                }
            })
    }
}
