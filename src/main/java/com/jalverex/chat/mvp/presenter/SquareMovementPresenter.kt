package com.jalverex.chat.mvp.presenter

import android.app.Application
import app.mvp.contract.ProfileApi
import app.mvp.contract.RankView
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import m.m.a.c.e.b_2
import m.m.a.d.f
import me.jessyan.rxerrorhandler.core.RxErrorHandler

/**
 * Fragment-scoped, and it holds only injected fields. It issues no requests beyond what
 * BasePresenter provides.
 */
@FragmentScope
class SquareMovementPresenter @Inject constructor(model: ProfileApi, rootView: RankView) :
    BasePresenter<ProfileApi, RankView>(model, rootView) {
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
