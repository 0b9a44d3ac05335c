/*
 * Pairs a SignService model with a BankView in activity scope and receives four injected helpers,
 * but starts no requests. Its only behaviour is forwarding onDestroy to BasePresenter, so the view
 * gets nothing from it beyond the base presenter's lifecycle handling.
 */
package com.jalverex.chat.mvp.presenter

import android.app.Application
import app.mvp.contract.BankView
import app.mvp.contract.SignService
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class PlayVideoPresenter @Inject constructor(
    model: SignService,
    rootView: BankView
) : BasePresenter<SignService, BankView>(model, rootView) {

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
