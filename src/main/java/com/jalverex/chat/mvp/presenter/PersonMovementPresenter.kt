/*
 * A fragment-scoped presenter that links ReportModel2 to ReportView through BasePresenter and
 * receives four injected collaborators. It declares no request methods, so it makes no calls of
 * its own, and its onDestroy adds nothing to BasePresenter's.
 */
package com.jalverex.chat.mvp.presenter

import android.app.Application
import app.mvp.contract.ReportModel2
import app.mvp.contract.ReportView
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler

@FragmentScope
class PersonMovementPresenter @Inject constructor(model: ReportModel2, rootView: ReportView) :
    BasePresenter<ReportModel2, ReportView>(model, rootView) {

    @Inject
    lateinit var errorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var appManager: AppManager


    override fun onDestroy() {
        super.onDestroy()
    }

}
