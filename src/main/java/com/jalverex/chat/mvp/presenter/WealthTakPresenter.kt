/*
 * Binds SettingsModel2 to SettingsView2 under a fragment scope and holds injected collaborators,
 * but issues no requests of its own.
 */
package com.jalverex.chat.mvp.presenter

import android.app.Application
import app.mvp.contract.SettingsModel2
import app.mvp.contract.SettingsView2
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler

@FragmentScope
class WealthTakPresenter @Inject constructor(model: SettingsModel2, rootView: SettingsView2) :
        BasePresenter<SettingsModel2, SettingsView2>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var application: Application
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var appManager: AppManager


    /**
     * Overrides only to call the base implementation, so destroy behaviour is exactly
     * BasePresenter's.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
