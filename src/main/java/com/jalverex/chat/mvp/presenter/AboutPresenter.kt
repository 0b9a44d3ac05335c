/*
 * Activity-scoped presenter that binds an injected model to its view and carries four
 * field-injected framework helpers, but issues no requests; destruction only runs the base class
 * teardown.
 */
package com.jalverex.chat.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import com.jess.arms.mvp.IModel
import app.mvp.contract.BaseView
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class AboutPresenter @Inject constructor(model: IModel, rootView: BaseView) : BasePresenter<IModel, BaseView>(model, rootView) {
    /**
     * Dagger sets these lateinit fields after construction; reading one earlier throws.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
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
