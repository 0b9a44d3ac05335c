/*
 * Fragment-scoped presenter pairing an AvatarModel with a FeedbackView that issues no requests
 * itself. Its four dependencies are injected into lateinit fields after construction and must not
 * be read earlier, and onDestroy only forwards to BasePresenter.
 */
package com.jalverex.chat.mvp.presenter

import android.app.Application
import app.mvp.contract.AvatarModel
import app.mvp.contract.FeedbackView
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler

@FragmentScope
class RegisterChoiceSexPresenter
@Inject
constructor(model: AvatarModel, rootView: FeedbackView) : BasePresenter<AvatarModel, FeedbackView>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var appManager: AppManager

    override fun onDestroy() {
        super.onDestroy()
    }

}
