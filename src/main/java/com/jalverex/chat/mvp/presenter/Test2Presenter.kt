/*
 * Pairs SearchModel with TopicView at fragment scope and receives the injected error handler,
 * application, image loader and app manager. No request method is declared, so only
 * BasePresenter's behaviour applies.
 */
package com.jalverex.chat.mvp.presenter

import android.app.Application
import app.mvp.contract.SearchModel
import app.mvp.contract.TopicView
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler

@FragmentScope
class Test2Presenter @Inject constructor(model: SearchModel, rootView: TopicView) :
BasePresenter<SearchModel,TopicView>(model,rootView){
    @Inject
    lateinit var mErrorHandler:RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * Does nothing beyond calling the base teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
