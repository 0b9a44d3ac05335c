/*
 * Provides an activity-scoped presenter over StoreFollowModel and StoreFollowView. It only
 * receives the injected error handler, application, image loader and app manager, and issues no
 * requests of its own. Its onDestroy simply defers to BasePresenter.
 */
package com.jalverex.chat.mvp.presenter

import android.app.Application
import app.mvp.contract.StoreFollowModel
import app.mvp.contract.StoreFollowView
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

@ActivityScope
class MovementDetailPresenter @Inject
constructor(model: StoreFollowModel, rootView: StoreFollowView) :
    BasePresenter<StoreFollowModel, StoreFollowView>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    override fun onDestroy() {
        super.onDestroy()
    }

}
