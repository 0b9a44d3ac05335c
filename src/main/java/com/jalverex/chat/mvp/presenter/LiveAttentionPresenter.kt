/*
 * A fragment presenter that takes its model and view through the BasePresenter constructor and
 * receives injected helpers, but makes no requests of its own.
 */
package com.jalverex.chat.mvp.presenter

import android.app.Application
import app.mvp.contract.AuxModel4
import app.mvp.contract.ShopView3
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

@FragmentScope
class LiveAttentionPresenter @Inject constructor(model: AuxModel4, rootView: ShopView3) : BasePresenter<AuxModel4, ShopView3>(model, rootView) {
    @Inject
    internal lateinit var mErrorHandler: RxErrorHandler
    @Inject
    internal lateinit var mApplication: Application
    @Inject
    internal lateinit var mImageLoader: ImageLoader
    @Inject
    internal lateinit var mAppManager: AppManager


    /**
     * Adds nothing beyond calling BasePresenter's own teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
