/*
 * Binds a SpareModel3 model to an AddressView through BasePresenter and receives four
 * field-injected services, but issues no requests; onDestroy only calls the BasePresenter version.
 */
package com.jalverex.chat.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import app.mvp.contract.AddressView
import app.mvp.contract.SpareModel3
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class StarCoinRecordListPresenter @Inject
constructor(model: SpareModel3, rootView: AddressView) :
    BasePresenter<SpareModel3, AddressView>(model, rootView) {
    // Like the other lateinit fields here, this is set by member injection after construction, so
    // it cannot be used inside the constructor.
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
