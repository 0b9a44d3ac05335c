package com.jalverex.chat.mvp.presenter

import android.app.Application
import app.mvp.contract.ShopApi
import app.mvp.contract.ShopView2
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import m.m.a.c.e.b
import m.m.a.d.f
import me.jessyan.rxerrorhandler.core.RxErrorHandler

/**
 * No requests are made here. The lateinit fields are filled by member injection after
 * construction, and reading one before that throws.
 */
@FragmentScope
class ChatOperationPresenter @Inject
constructor(model: ShopApi, rootView: ShopView2) : BasePresenter<ShopApi, ShopView2>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var imageLoader: b
    @Inject
    lateinit var appManager: f

    override fun onDestroy() {
        super.onDestroy()
    }
}
