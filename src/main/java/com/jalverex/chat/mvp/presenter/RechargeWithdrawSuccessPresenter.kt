/*
 * Fragment-scoped presenter that links an EmptyModel to an EmptyView and adds no behaviour of its
 * own. The four lateinit fields are filled by field injection after construction, so reading one
 * earlier throws UninitializedPropertyAccessException, and onDestroy only defers to BasePresenter.
 */
package com.jalverex.chat.mvp.presenter

import android.app.Application
import app.mvp.contract.EmptyModel
import app.mvp.contract.EmptyView
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler

@FragmentScope
class RechargeWithdrawSuccessPresenter
@Inject
constructor(model: EmptyModel, rootView: EmptyView) : BasePresenter<EmptyModel, EmptyView>(model, rootView) {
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
