/*
 * Wires a PayService model to a BookDetailView through BasePresenter and receives four injected
 * fields, but it defines no request methods, and its onDestroy only defers to BasePresenter.
 */
package com.jalverex.chat.mvp.presenter

import android.app.Application
import app.mvp.contract.BookDetailView
import app.mvp.contract.PayService
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class SearchListPresenter @Inject
constructor(model: PayService, rootView: BookDetailView) :
    BasePresenter<PayService, BookDetailView>(model, rootView) {
    // Dagger sets these after construction, and reading any of these lateinit fields earlier
    // throws UninitializedPropertyAccessException.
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
