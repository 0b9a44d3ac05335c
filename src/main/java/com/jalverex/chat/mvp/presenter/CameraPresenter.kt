/*
 * Connects a ReadModel to a HostView and holds the injected app dependencies, but starts no
 * requests of its own. onDestroy only defers to BasePresenter.
 */
package com.jalverex.chat.mvp.presenter

import android.app.Application
import app.mvp.contract.HostView
import app.mvp.contract.ReadModel
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

@ActivityScope
class CameraPresenter
@Inject constructor(model: ReadModel, rootView: HostView):
        BasePresenter<ReadModel, HostView>(model, rootView) {
    // Injected after construction. Reading any of these lateinit fields before injection throws.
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
