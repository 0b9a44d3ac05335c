package com.jalverex.chat.mvp.presenter

import android.app.Application
import app.client.chat.mvp.contract.LiveAttentionModel
import app.client.chat.mvp.contract.LiveAttentionView
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

/**
 * Holds only injected dependencies and sends no requests. onDestroy just calls BasePresenter.
 */
@FragmentScope
class LiveAttentionPresenter @Inject constructor(model: LiveAttentionModel, rootView: LiveAttentionView) : BasePresenter<LiveAttentionModel, LiveAttentionView>(model, rootView) {
    @Inject
    internal lateinit var mErrorHandler: RxErrorHandler
    @Inject
    internal lateinit var mApplication: Application
    @Inject
    internal lateinit var mImageLoader: ImageLoader
    @Inject
    internal lateinit var mAppManager: AppManager


    override fun onDestroy() {
        super.onDestroy()
    }
}
