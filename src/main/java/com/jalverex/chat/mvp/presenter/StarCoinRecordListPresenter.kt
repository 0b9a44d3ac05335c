package com.jalverex.chat.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import app.mvp.contract.AddressView
import app.mvp.contract.SpareModel3
import m.m.a.c.e.b_2
import m.m.a.d.f
import me.jessyan.rxerrorhandler.core.RxErrorHandler

/**
 * Holds injected dependencies only. No request is made here, and onDestroy just delegates to
 * BasePresenter.
 */
@ActivityScope
class StarCoinRecordListPresenter @Inject
constructor(model: SpareModel3, rootView: AddressView) :
    BasePresenter<SpareModel3, AddressView>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var imageLoader: b_2

    @Inject
    lateinit var appManager: f

    override fun onDestroy() {
        super.onDestroy()
    }
}
