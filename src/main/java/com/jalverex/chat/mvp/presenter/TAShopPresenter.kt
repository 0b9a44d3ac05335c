/*
 * Gives an activity a presenter that links SettingsModel to ActivityHostView and receives the
 * injected error handler, application, image loader and app manager. It declares no requests of
 * its own.
 */
package com.jalverex.chat.mvp.presenter

import android.app.Application
import app.mvp.contract.ActivityHostView
import app.mvp.contract.SettingsModel
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class TAShopPresenter @Inject constructor(model: SettingsModel, rootView: ActivityHostView) : BasePresenter<SettingsModel, ActivityHostView>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager


    /**
     * Teardown is left entirely to BasePresenter.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
