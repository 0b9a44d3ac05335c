package com.jalverex.chat.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import m.app.core.mvp.contract.BaseModel2
import app.mvp.contract.BaseView
import m.m.a.c.e.b_2
import m.m.a.d.f
import me.jessyan.rxerrorhandler.core.RxErrorHandler

/**
 * Holds no request logic. The lateinit fields are injected after the constructor runs, so reading
 * them any earlier throws.
 */
@ActivityScope
class AboutPresenter @Inject constructor(model: BaseModel2, rootView: BaseView) : BasePresenter<BaseModel2, BaseView>(model, rootView) {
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
}
