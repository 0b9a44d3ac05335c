/*
 * Fragment-scoped presenter for a ShopView2 over ShopApi that makes no requests; it only receives
 * the error handler, application, image loader and app manager by field injection, and these
 * lateinit fields throw if read before injection.
 */
package com.jalverex.chat.mvp.presenter

import android.app.Application
import app.mvp.contract.ShopApi
import app.mvp.contract.ShopView2
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler

@FragmentScope
class ChatOperationPresenter @Inject
constructor(model: ShopApi, rootView: ShopView2) : BasePresenter<ShopApi, ShopView2>(model, rootView) {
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
