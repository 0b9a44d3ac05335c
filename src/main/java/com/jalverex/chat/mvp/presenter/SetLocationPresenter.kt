/*
 * Connects an AlbumApi model with a ReplyView2 view through BasePresenter and receives four
 * injected fields, yet it sends no requests itself, and its onDestroy only calls the BasePresenter
 * version.
 */
package com.jalverex.chat.mvp.presenter

import android.app.Application
import app.mvp.contract.AlbumApi
import app.mvp.contract.ReplyView2
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler

/**
 * ActivityScope makes Dagger reuse one instance within the activity-level component that provides
 * it.
 */
@ActivityScope
class SetLocationPresenter @Inject
constructor(model: AlbumApi, rootView: ReplyView2) :BasePresenter<AlbumApi,ReplyView2> (model, rootView) {

    @Inject
    lateinit var errorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var appManager: AppManager

    @Inject
    lateinit var imageLoader: ImageLoader

    override fun onDestroy() {
        super.onDestroy()
    }
}
