/*
 * Binds SpareModel2 to CouponView and adds no request methods of its own. Besides the
 * BasePresenter lifecycle, it holds four field-injected lateinit dependencies, and reading any of
 * them before injection throws.
 */
package com.jalverex.chat.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import app.mvp.contract.SpareModel2
import app.mvp.contract.CouponView
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager

import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class ShopCertificationPresenter @Inject constructor(model: SpareModel2, rootView: CouponView) :
    BasePresenter<SpareModel2, CouponView>(model, rootView) {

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
