/*
 * Holds the injected error handler, Application, image loader and app manager for a
 * StoreOrderModel and ReportView2 pair. It issues no requests, and onDestroy only calls the base
 * implementation.
 */
package com.jalverex.chat.mvp.presenter

import android.app.Application
import app.mvp.contract.ReportView2
import app.mvp.contract.StoreOrderModel
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

@ActivityScope
class LiveEndPresenter @Inject constructor(
        model: StoreOrderModel, rootView: ReportView2) :
        BasePresenter<StoreOrderModel, ReportView2>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    override fun onDestroy() {
        super.onDestroy()
    }
}
