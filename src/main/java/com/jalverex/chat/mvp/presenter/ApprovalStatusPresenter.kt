/*
 * Fragment-scoped presenter, so Dagger gives one instance per fragment component, that joins a
 * LevelApi model to a PlainView; it holds the usual four injected helpers, issues no requests and
 * leaves all teardown to BasePresenter.
 */
package com.jalverex.chat.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import app.mvp.contract.LevelApi
import app.mvp.contract.PlainView
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler

@FragmentScope
class ApprovalStatusPresenter @Inject constructor(model: LevelApi, rootView: PlainView) : BasePresenter<LevelApi, PlainView>(model, rootView) {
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
