/*
 * Pairs a ReportApi model with a RecordView in fragment scope rather than activity scope, and
 * receives four injected helpers, but starts no requests. Its only behaviour is forwarding
 * onDestroy to BasePresenter, so the view gets nothing beyond base lifecycle handling.
 */
package com.jalverex.chat.mvp.presenter

import android.app.Application
import app.mvp.contract.RecordView
import app.mvp.contract.ReportApi
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler

@FragmentScope
class RechargeDetailPresenter @Inject constructor(
    model: ReportApi,
    rootView: RecordView
) : BasePresenter<ReportApi, RecordView>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var appManager: AppManager


    override fun onDestroy() {
        super.onDestroy()
    }
}
