/*
 * Presenter for an activity that wires a StubService model to a StubView and holds injected
 * framework objects, but issues no requests; onDestroy only defers to BasePresenter.
 */
package com.jalverex.chat.mvp.presenter

import android.app.Application

import app.chat.mvp.contract.StubService
import app.chat.mvp.contract.StubView

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager

import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class GuidePresenter @Inject constructor(model: StubService, rootView: StubView) :
    BasePresenter<StubService, StubView>(model, rootView) {

    /**
     * Field-injected, so it stays uninitialised until injection runs, and reading it earlier
     * throws.
     */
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
