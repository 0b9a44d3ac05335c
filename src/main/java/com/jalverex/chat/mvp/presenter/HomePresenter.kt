/*
 * Loads the image wall list from ImageWallService and shows it on an ImageWallView, with the
 * loading indicator controlled by the caller.
 */
package com.jalverex.chat.mvp.presenter

import android.app.Application

import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.ImageWall
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import app.common.RxUtils
import app.mvp.contract.ImageWallService
import app.mvp.contract.ImageWallView
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@FragmentScope
class HomePresenter @Inject constructor(model: ImageWallService, rootView: ImageWallView) :
    BasePresenter<ImageWallService, ImageWallView>(model, rootView) {
    /**
     * Passed to the subscriber, so it must be injected before loadImageList runs.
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
     * Both a rejected response and a thrown error end with showEmpty, so the view falls back to
     * its empty state whenever no list arrives.
     */
    fun loadImageList(showLoading: Boolean) {
        mModel.getImageList()
            .compose(RxUtils.loadingTransformer(mRootView, showLoading))
            .subscribe(object : ErrorHandleSubscriber<BaseJson<List<ImageWall>>>(mErrorHandler) {
                override fun onNext(m: BaseJson<List<ImageWall>>) {
                    if (m.isSuccess) {
                        mRootView.showImages(m.obj)
                    } else {
                        mRootView.showMessage(m.message)
                        mRootView.showEmpty()
                    }
                }

                // super.onError is called first so RxErrorHandler still handles the failure before
                // the empty state is shown.
                override fun onError(t: Throwable) {
                    super.onError(t)
                    mRootView.showEmpty()
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
