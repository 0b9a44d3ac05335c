/*
 * Fetches the gift wall once per call to loadGiftWall and passes the result to GiftWallView. A
 * successful body goes to showGiftWall, any other body only has its message shown, and stream
 * errors go to the injected RxErrorHandler.
 */
package com.jalverex.chat.mvp.presenter

import android.app.Application
import app.common.RxUtils
import app.mvp.contract.GiftWallModel2
import app.mvp.contract.GiftWallView
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.GiftWallInfo
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

/**
 * 礼物墙
 */

@ActivityScope
class GiftWallPresenter @Inject constructor(model: GiftWallModel2, rootView: GiftWallView) : BasePresenter<GiftWallModel2, GiftWallView>(model, rootView) {
    /**
     * These lateinit fields are filled by injection after construction, and errorHandler must be
     * set before loadGiftWall subscribes.
     */
    @Inject
    lateinit var errorHandler : RxErrorHandler
    @Inject
    lateinit var application : Application
    @Inject
    lateinit var imageLoader : ImageLoader
    @Inject
    lateinit var appManager : AppManager


    fun loadGiftWall(): Unit {
        mModel.getGiftWall()
                .compose(RxUtils.loadingTransformer( mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<GiftWallInfo>>(errorHandler) {
                    override fun onNext(t: BaseJson<GiftWallInfo>) {
                        // The body's obj is passed as is, without a null check.
                        if (t.isSuccess) mRootView.showGiftWall(t.obj)
                        else mRootView.showMessage(t.message)
                    }
                })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
