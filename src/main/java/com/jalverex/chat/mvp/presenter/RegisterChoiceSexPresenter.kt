package com.jalverex.chat.mvp.presenter

import android.app.Application
import m.chat.core.mvp.contract.EmptyView2
import m.chat.core.mvp.contract.SexView
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import m.m.a.c.e.b_2
import m.m.a.d.f
import me.jessyan.rxerrorhandler.core.RxErrorHandler

/**
 * Presenter that only holds its injected dependencies. onDestroy adds nothing beyond the base
 * class teardown, so no work is ever pending here.
 */
@FragmentScope
class RegisterChoiceSexPresenter
@Inject
constructor(model: EmptyView2, rootView: SexView) : BasePresenter<EmptyView2, SexView>(model, rootView) {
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
