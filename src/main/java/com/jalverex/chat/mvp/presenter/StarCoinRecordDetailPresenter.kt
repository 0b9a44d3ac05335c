/*
 * Holds a SpareModel and SpareView2 pair, plus four field-injected services, without issuing any
 * request. Its onDestroy only calls the BasePresenter version, so this class adds no behaviour of
 * its own.
 */
package com.jalverex.chat.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import app.mvp.contract.SpareModel
import app.mvp.contract.SpareView2
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class StarCoinRecordDetailPresenter @Inject
constructor(model: SpareModel, rootView: SpareView2) :
    BasePresenter<SpareModel, SpareView2>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var appManager: AppManager

    override fun onDestroy() {
        super.onDestroy()
    }
}
