package com.jalverex.chat.mvp.presenter

import android.app.Application
import app.mvp.contract.AuxModel3
import app.mvp.contract.ProfileView2
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import m.m.a.c.e.b_2
import m.m.a.d.f
import me.jessyan.rxerrorhandler.core.RxErrorHandler

/**
 * 礼物记录
 */

@ActivityScope
class GiftRecordPresenter @Inject constructor(model: AuxModel3, rootView: ProfileView2) : BasePresenter<AuxModel3, ProfileView2>(model, rootView) {
    /**
     * These fields are filled in after construction, so the constructor must not read them.
     */
    @Inject
    lateinit var errorHandler : RxErrorHandler
    @Inject
    lateinit var application : Application
    @Inject
    lateinit var imageLoader : b_2
    @Inject
    lateinit var appManager : f


    override fun onDestroy() {
        super.onDestroy()
    }
}
