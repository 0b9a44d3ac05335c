/*
 * Binds a WalletApi model to a BannerView for one activity scope and injects the error handler,
 * application, image loader and app manager, but issues no requests of its own.
 */
package com.jalverex.chat.mvp.presenter

import android.app.Application
import app.mvp.contract.BannerView
import app.mvp.contract.WalletApi
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

@ActivityScope
class TransactionPasswordPresenter @Inject
constructor(model: WalletApi, rootView: BannerView) : BasePresenter<WalletApi, BannerView>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var appManager: AppManager

    // Adds nothing to BasePresenter's teardown.
    override fun onDestroy() {
        super.onDestroy()
    }
}
