/*
 * Activity-scoped presenter linking a SignApi model with a TopicView2 view; it exposes no
 * operations of its own, only the injected error handler, application, image loader and app
 * manager, and its destroy hook defers wholly to the base class.
 */
package com.jalverex.chat.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import app.mvp.contract.SignApi
import app.mvp.contract.TopicView2
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class ApplyFriendsPresenter @Inject constructor(model: SignApi, rootView: TopicView2) : BasePresenter<SignApi, TopicView2>(model, rootView) {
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
