package com.jalverex.chat.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import app.chat.core.mvp.contract.ShopCertificationContractModel
import app.chat.core.mvp.contract.ShopCertificationContractView
import m.m.a.c.e.b_2
import m.m.a.d.f

import me.jessyan.rxerrorhandler.core.RxErrorHandler

/**
 * Holds only injected dependencies and issues no requests. onDestroy adds nothing to the base
 * teardown.
 */
@ActivityScope
class ShopCertificationPresenter @Inject constructor(model: ShopCertificationContractModel, rootView: ShopCertificationContractView) :
    BasePresenter<ShopCertificationContractModel, ShopCertificationContractView>(model, rootView) {

    @Inject
    lateinit var errorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var imageLoader: b_2

    @Inject
    lateinit var appManager: f

    override fun onDestroy() {
        super.onDestroy()
    }
}
