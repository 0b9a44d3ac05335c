/*
 * Links ShareService as the model to SearchView for one activity's lifetime, with Dagger building
 * it and then filling its four lateinit helpers, none of which this class reads.
 */
package com.jalverex.chat.mvp.presenter

import android.app.Application
import app.mvp.contract.ShareService
import app.mvp.contract.SearchView
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

/**
 * The screen asks nothing of its presenter; it holds the injected model, view and helpers.
 */
@ActivityScope
class SpreeNotePresenter @Inject constructor(model: ShareService, rootView: SearchView) :
    BasePresenter<ShareService, SearchView>(model, rootView) {

    @Inject
    lateinit var errorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var appManager: AppManager

    /**
     * Nothing beyond the base teardown is needed, as no request is made here.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
