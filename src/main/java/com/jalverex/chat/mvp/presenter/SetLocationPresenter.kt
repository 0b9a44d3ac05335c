package com.jalverex.chat.mvp.presenter

import android.app.Application
import app.mvp.contract.AlbumApi
import app.mvp.contract.ReplyView2
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import m.m.a.c.e.b
import m.m.a.d.f
import me.jessyan.rxerrorhandler.core.RxErrorHandler

/**
 * This presenter makes no requests of its own. It only holds injected dependencies, and onDestroy
 * defers to BasePresenter.
 */
@ActivityScope
class SetLocationPresenter @Inject
constructor(model: AlbumApi, rootView: ReplyView2) :BasePresenter<AlbumApi,ReplyView2> (model, rootView) {

    @Inject
    lateinit var errorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var appManager: f

    @Inject
    lateinit var imageLoader: b

    override fun onDestroy() {
        super.onDestroy()
    }
}
