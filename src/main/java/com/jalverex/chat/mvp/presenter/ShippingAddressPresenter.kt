/*
 * Fetches shipping addresses through ShippingAddressModel2 and hands them to ShippingAddressView.
 * Failed responses show the server message, and transport errors go to the injected
 * RxErrorHandler.
 */
package com.jalverex.chat.mvp.presenter

import android.app.Application

import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.ShippingAddress
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import app.mvp.contract.ShippingAddressModel2
import app.mvp.contract.ShippingAddressView
import app.common.RxUtils
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class ShippingAddressPresenter @Inject constructor(model: ShippingAddressModel2, rootView: ShippingAddressView) :
    BasePresenter<ShippingAddressModel2, ShippingAddressView>(model, rootView) {

    /**
     * Must be injected before loadAddresses runs, because its subscriber is built from this
     * handler.
     */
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

    fun loadAddresses(refresh: Boolean) {
        // refresh is passed as loadingTransformer's second argument rather than a fixed true, so
        // each caller chooses that behaviour per load. A failed response shows json.message, not
        // msg.
        mModel.getShippingAddresses().compose(
            RxUtils.loadingTransformer<BaseJson<List<ShippingAddress>>>(
                mRootView,
                refresh
            )
        ).subscribe(object :
            ErrorHandleSubscriber<BaseJson<List<ShippingAddress>>>(mErrorHandler) {
            override fun onNext(json: BaseJson<List<ShippingAddress>>) {
                if (json.isSuccess) {
                    mRootView.showShippingAddresses(json.obj)
                } else {
                    mRootView.showMessage(json.message)
                }
            }
        })
    }
}
