/*
 * Activity-scoped presenter that ties AuxModel3 to ProfileView2 for the gift record screen. It
 * makes no requests of its own.
 */
package com.jalverex.chat.mvp.presenter

import android.app.Application
import app.mvp.contract.AuxModel3
import app.mvp.contract.ProfileView2
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler

/**
 * 礼物记录
 */

@ActivityScope
class GiftRecordPresenter @Inject constructor(model: AuxModel3, rootView: ProfileView2) : BasePresenter<AuxModel3, ProfileView2>(model, rootView) {
    /**
     * Set by injection after construction and unused by this class's own code.
     */
    @Inject
    lateinit var errorHandler : RxErrorHandler
    @Inject
    lateinit var application : Application
    @Inject
    lateinit var imageLoader : ImageLoader
    @Inject
    lateinit var appManager : AppManager


    override fun onDestroy() {
        super.onDestroy()
    }
}
