package com.jalverex.chat.mvp.presenter

import android.app.Application

import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.ShippingAddress
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import app.chat.core.mvp.contract.ShippingAddressContractModel
import app.chat.core.mvp.contract.ShippingAddressContractView
import app.common.RxUtils
import m.m.a.c.e.b_2
import m.m.a.d.f

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

/**
 * Presenter for the shipping address list. Its only request fetches every address at once; there
 * is no paging.
 */
@ActivityScope
class ShippingAddressPresenter @Inject constructor(model: ShippingAddressContractModel, rootView: ShippingAddressContractView) :
    BasePresenter<ShippingAddressContractModel, ShippingAddressContractView>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var imageLoader: b_2

    @Inject
    lateinit var appManager: f

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * refresh is passed straight through as the loading transformer's flag. The list in obj goes
     * to the view unchanged, whether empty or null.
     */
    fun loadAddresses(refresh: Boolean) {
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
                    mRootView.p0(json.message)
                }
            }
        })
    }
}
