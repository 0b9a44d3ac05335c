/*
 * Drives the order screen by asking ShopService for a shipping address, for one goods item by id,
 * and for a new order, and hands each unwrapped result to its own ShopView method. The presenter
 * keeps no state between calls, so the three methods can run in any order or overlap, and each
 * outcome is reported only through the view. createOrder builds its request body from its own
 * arguments, not from anything loaded earlier.
 */
package com.jalverex.chat.mvp.presenter

import android.app.Application
import app.common.RxUtils
import app.chat.upload.JsonBody
import app.mvp.contract.ShopService
import app.mvp.contract.ShopView
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.Goods
import com.jalverex.chat.mvp.model.entry.Order
import com.jalverex.chat.mvp.model.entry.ShippingAddress
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

/**
 * Each load method shows a loading state on the view while its request runs. Transport errors go
 * to mErrorHandler, and a response whose isSuccess is false shows its message through showMessage.
 */
@ActivityScope
class PlaceOrderPresenter @Inject constructor(
    model: ShopService,
    rootView: ShopView
) : BasePresenter<ShopService, ShopView>(model, rootView) {

    /**
     * Each subscriber reads this when it is built, so it must be injected before any load method
     * runs. Because it is lateinit, an earlier call throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var appManager: AppManager

    /**
     * No argument is sent, so the model decides which address comes back. On success, t.obj goes
     * to showAddress as it is.
     */
    fun loadShippingAddress(){
        mModel.fetchShippingAddress().compose(RxUtils.loadingTransformer(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseJson<ShippingAddress>>(mErrorHandler) {
                override fun onNext(t: BaseJson<ShippingAddress>) {
                    if (t.isSuccess) {
                        mRootView.showAddress(t.obj)
                    } else {
                        mRootView.showMessage(t.message)
                    }
                }
            })
    }

    /**
     * goodsId is forwarded without any check, so a blank id still makes the request.
     */
    fun loadGoods(goodsId: String){
        mModel.fetchGoods(goodsId).compose(RxUtils.loadingTransformer(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseJson<Goods>>(mErrorHandler) {
                override fun onNext(t: BaseJson<Goods>) {
                    if (t.isSuccess) {
                        mRootView.showGoodsDetail(t.obj)
                    } else {
                        mRootView.showMessage(t.message)
                    }
                }
            })
    }

    fun createOrder(addressId: String, productId: String, remark: String?, totalNum: Int){
        // Every value goes in as a string. A null remark is sent as an empty string rather than
        // left out, and totalNum 3 is sent as "3".
        var body = JsonBody().apply {
            put("addressId", addressId)
            put("productId", productId)
            put("remark", remark ?: "")
            put("totalNum", totalNum.toString())
        }.toRequestBody()
        mModel.createOrder(body).compose(RxUtils.loadingTransformer(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseJson<Order>>(mErrorHandler) {
                override fun onNext(t: BaseJson<Order>) {
                    if (t.isSuccess) {
                        mRootView.showOrder(t.obj)
                    } else {
                        mRootView.showMessage(t.message)
                    }
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
