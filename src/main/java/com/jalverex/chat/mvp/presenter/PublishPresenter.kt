package com.jalverex.chat.mvp.presenter

import android.app.Application
import app.mvp.contract.LiveView
import app.mvp.contract.VideoService
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import m.m.a.c.e.b_2
import m.m.a.d.f
import me.jessyan.rxerrorhandler.core.RxErrorHandler

/**
 * This presenter makes no requests of its own. Its lateinit fields are injected after the
 * constructor runs, so reading them earlier throws.
 */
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
    lateinit var imageLoader: b_2

    @Inject
    lateinit var appManager: f


    override fun onDestroy() {
        super.onDestroy()
    }
}
