/*
 * Holds the injected error handler, application, image loader and app manager for SearchView2 and
 * CouponApi, but starts no requests. onDestroy only delegates to BasePresenter.
 */
package com.jalverex.chat.mvp.presenter

import android.app.Application
import app.mvp.contract.CouponApi
import app.mvp.contract.SearchView2
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler

@FragmentScope
class MessagePresenter @Inject
constructor(model: CouponApi, rootView: SearchView2) : BasePresenter<CouponApi, SearchView2>(model, rootView) {
    @Inject
    lateinit internal var mErrorHandler: RxErrorHandler
    @Inject
    lateinit internal var mApplication: Application
    @Inject
    lateinit internal var mImageLoader: ImageLoader
    @Inject
    lateinit internal var mAppManager: AppManager

    override fun onDestroy() {
        super.onDestroy()
    }
}
