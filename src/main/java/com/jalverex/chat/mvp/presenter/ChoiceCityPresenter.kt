/*
 * Activity-scoped presenter injected with an OrderApi model and a CartView2 view. It makes no
 * requests of its own and only holds the injected helpers.
 */
package com.jalverex.chat.mvp.presenter

import android.app.Application
import app.mvp.contract.CartView2
import app.mvp.contract.OrderApi
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class ChoiceCityPresenter @Inject
constructor(model: OrderApi, rootView: CartView2) : BasePresenter<OrderApi, CartView2>(model, rootView) {
    // These are set by field injection after construction. Reading any of these lateinit fields
    // before that throws UninitializedPropertyAccessException.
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
