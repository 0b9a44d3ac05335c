/*
 * Binds StatisticsModel to StatisticsView at fragment scope and receives the usual injected
 * helpers. It declares no methods beyond the inherited ones, so the view gets only BasePresenter's
 * behaviour from it.
 */
package com.jalverex.chat.mvp.presenter

import android.app.Application
import app.mvp.contract.StatisticsModel
import app.mvp.contract.StatisticsView
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler

@FragmentScope
class Test1Presenter @Inject constructor(model: StatisticsModel, rootView: StatisticsView) :
BasePresenter<StatisticsModel,StatisticsView>(model,rootView){
    @Inject
    lateinit var mErrorHandler:RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * Only forwards to BasePresenter's teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
