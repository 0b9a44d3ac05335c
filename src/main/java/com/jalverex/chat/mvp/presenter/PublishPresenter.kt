/*
 * Pairs a VideoService model with a LiveView in activity scope and receives four injected helpers,
 * but starts no requests. Its only behaviour is forwarding onDestroy to BasePresenter, so the view
 * gets nothing from it beyond the base presenter's lifecycle handling.
 */
package com.jalverex.chat.mvp.presenter

import android.app.Application
import app.mvp.contract.LiveView
import app.mvp.contract.VideoService
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class PublishPresenter @Inject constructor(
    model: VideoService,
    rootView: LiveView
) : BasePresenter<VideoService, LiveView>(model, rootView) {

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
