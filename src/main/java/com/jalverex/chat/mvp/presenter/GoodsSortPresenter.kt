/*
 * Presenter for a fragment that sends two purchaser requests through a PurchaserModel and reports
 * each outcome to a PurchaserView. Each request is composed with RxUtils.loadingTransformer bound
 * to the view and subscribed with an ErrorHandleSubscriber, so thrown errors go to the injected
 * RxErrorHandler while onNext branches on the BaseJson success flag.
 */
package com.jalverex.chat.mvp.presenter

import android.app.Application

import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.PurchaserShope
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import app.common.RxUtils
import app.mvp.contract.PurchaserModel
import app.mvp.contract.PurchaserView
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@FragmentScope
class GoodsSortPresenter @Inject constructor(model: PurchaserModel, rootView: PurchaserView) :
    BasePresenter<PurchaserModel, PurchaserView>(model, rootView) {
    /**
     * Injected after construction; it must be set before either load method subscribes, because
     * each subscriber is built with it.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var appManager: AppManager


    /**
     * On success, hands the returned string together with the same goodsId to showPurchaserError;
     * otherwise shows the server message.
     */
    fun loadGoodsById(goodsId: String) {
        mModel.getPurchaserKey(goodsId)
            .compose(RxUtils.loadingTransformer(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                override fun onNext(s: BaseJson<String>) {
                    if (s.isSuccess) {
                        mRootView.showPurchaserError(s.obj, goodsId)
                    } else {
                        mRootView.showMessage(s.message)
                    }
                }
            })
    }

    /**
     * showLoading is forwarded to the loading transformer; a rejected response shows its message
     * and then calls showSuccess on the view.
     */
    fun loadPurchaserShop(params: Map<String, String>, showLoading: Boolean) {
        mModel.submitPurchaser(params)
            .compose(RxUtils.loadingTransformer(mRootView, showLoading))
            .subscribe(object : ErrorHandleSubscriber<BaseJson<PurchaserShope>>(mErrorHandler) {

                override fun onNext(data: BaseJson<PurchaserShope>) {
                    if (data.isSuccess) {
                        mRootView.showPurchaser(data.obj)
                    } else {
                        mRootView.showMessage(data.message)
                        mRootView.showSuccess()
                    }
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
