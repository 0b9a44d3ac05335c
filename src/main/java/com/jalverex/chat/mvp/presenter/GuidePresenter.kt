package com.jalverex.chat.mvp.presenter

import android.app.Application

import app.chat.mvp.contract.StubService
import app.chat.mvp.contract.StubView

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import m.m.a.c.e.b_2
import m.m.a.d.f

import me.jessyan.rxerrorhandler.core.RxErrorHandler

/**
 * Issues no requests and only receives injected members. These lateinit fields are filled after
 * construction, so reading one earlier throws UninitializedPropertyAccessException.
 */
@ActivityScope
class GuidePresenter @Inject constructor(model: StubService, rootView: StubView) :
    BasePresenter<StubService, StubView>(model, rootView) {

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
