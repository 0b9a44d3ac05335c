/*
 * Binds a ProfileApi model to a RankView under fragment scope and takes the error handler,
 * Application, image loader and app manager by field injection; it defines no request methods, and
 * onDestroy just calls through to BasePresenter.
 */
package com.jalverex.chat.mvp.presenter

import android.app.Application
import app.mvp.contract.ProfileApi
import app.mvp.contract.RankView
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler

@FragmentScope
class SquareMovementPresenter @Inject constructor(model: ProfileApi, rootView: RankView) :
    BasePresenter<ProfileApi, RankView>(model, rootView) {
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
