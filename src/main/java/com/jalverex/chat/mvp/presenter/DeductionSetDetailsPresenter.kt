/*
 * Activity-scoped presenter that pairs a CartModel with a CartView through BasePresenter and gets
 * the error handler, Application, image loader and app manager by field injection; it issues no
 * requests of its own.
 */
package com.jalverex.chat.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import app.mvp.contract.CartModel
import app.mvp.contract.CartView
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

@ActivityScope
class DeductionSetDetailsPresenter @Inject constructor(model: CartModel, rootView: CartView)
    : BasePresenter<CartModel, CartView>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var appManager: AppManager

    /**
     * Teardown is left entirely to BasePresenter.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
