/*
 * Loads, updates and submits shipment information, each through its own ShipmentModel call. All
 * three methods follow the same path: the model's stream passes through the loading transformer
 * bound to the ShipmentView, then an ErrorHandleSubscriber sends a successful response to a
 * dedicated view callback. The presenter keeps no state between calls, but the injected fields
 * must be set before any method runs.
 */
package com.jalverex.chat.mvp.presenter

import android.app.Application

import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.ShipmentsInfo
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import app.mvp.contract.ShipmentModel
import app.mvp.contract.ShipmentView
import app.common.RxUtils
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

import okhttp3.RequestBody

/**
 * Shipment presenter for one order. All three calls use the default loading transformer and report
 * a failure's msg through showMessage.
 */
@ActivityScope
class ShipmentsPresenter @Inject constructor(model: ShipmentModel, rootView: ShipmentView) :
    BasePresenter<ShipmentModel, ShipmentView>(model, rootView) {

    /**
     * Passed to all three subscribers, so transport exceptions are handled there and never reach
     * onNext.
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

    fun loadShipments(orderId: String) {
        // orderId is passed to the model unchanged; on success the ShipmentsInfo in json.obj goes
        // to showShipmentsInfo.
        mModel.getShipmentsInfo(orderId)
            .compose(
                RxUtils.loadingTransformer<BaseJson<ShipmentsInfo>>(
                    mRootView
                )
            ).subscribe(object : ErrorHandleSubscriber<BaseJson<ShipmentsInfo>>(mErrorHandler) {
                override fun onNext(json: BaseJson<ShipmentsInfo>) {
                    if (json!!.isSuccess) {
                        mRootView.showShipmentsInfo(json.obj)
                    } else {
                        mRootView.showMessage(json.msg)
                    }
                }
            })
    }

    fun uploadShipments(requestBody: RequestBody) {
        // The caller builds the RequestBody. This method only forwards it and signals
        // onUpdateSuccess when the server accepts it.
        mModel.updateShipment(requestBody)
            .compose(
                RxUtils.loadingTransformer<BaseJson<Any>>(
                    mRootView
                )
            ).subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                override fun onNext(json: BaseJson<Any>) {
                    if (json!!.isSuccess) {
                        mRootView.onUpdateSuccess()
                    } else {
                        mRootView.showMessage(json.msg)
                    }
                }
            })
    }

    fun submitShipments(requestBody: RequestBody) {
        // Same flow as uploadShipments, but it calls submitShipment and reports through
        // onSubmitSuccess, so the view can tell the two outcomes apart.
        mModel.submitShipment(requestBody)
            .compose(
                RxUtils.loadingTransformer<BaseJson<Any>>(
                    mRootView
                )
            ).subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                override fun onNext(json: BaseJson<Any>) {
                    if (json!!.isSuccess) {
                        mRootView.onSubmitSuccess()
                    } else {
                        mRootView.showMessage(json.msg)
                    }
                }
            })
    }

}
