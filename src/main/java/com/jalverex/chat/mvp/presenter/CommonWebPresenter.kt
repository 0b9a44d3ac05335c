/*
 * Activity-scoped presenter injected with an AuxModel2 model and a WalletView view. It makes no
 * requests of its own and only holds the injected helpers.
 */
package com.jalverex.chat.mvp.presenter

import android.app.Application
import app.mvp.contract.AuxModel2
import app.mvp.contract.WalletView
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class CommonWebPresenter @Inject
constructor(model: AuxModel2, rootView: WalletView) : BasePresenter<AuxModel2, WalletView>(model, rootView) {
    // These are set by field injection after construction. Reading any of these lateinit fields
    // earlier throws UninitializedPropertyAccessException.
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
