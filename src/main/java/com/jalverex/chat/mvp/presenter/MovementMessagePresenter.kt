package com.jalverex.chat.mvp.presenter

import android.app.Application
import app.mvp.contract.NotifyModel
import app.mvp.contract.NotifyView
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

/**
 * Presenter of the message centre; nothing calls into it, so it holds the injected model, view and
 * helpers.
 */
@ActivityScope
class MovementMessagePresenter @Inject constructor(model: NotifyModel, rootView: NotifyView) :
    BasePresenter<NotifyModel, NotifyView>(model, rootView) {

    @Inject
    lateinit var errorHandler: RxErrorHandler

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
