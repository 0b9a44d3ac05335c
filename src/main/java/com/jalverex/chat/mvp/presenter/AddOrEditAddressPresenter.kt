/*
 * Sends address changes to the server through three model calls and, when any of them succeeds,
 * calls showRetry on the view. Each method wraps its request in the loading transformer, shows the
 * server message when the result is not successful, and leaves network errors to the injected
 * RxErrorHandler. No state is kept between calls, so they may be issued in any order.
 */
package com.jalverex.chat.mvp.presenter

import android.app.Application
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import app.common.RxUtils
import app.mvp.contract.RetryView
import app.mvp.contract.UploadService
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import okhttp3.RequestBody

@ActivityScope
class AddOrEditAddressPresenter @Inject constructor(model: UploadService, rootView: RetryView) : BasePresenter<UploadService, RetryView>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var application: Application
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var appManager: AppManager

    /**
     * The address id is passed to the model's fetchUploadToken endpoint; the response body is
     * ignored beyond its success flag.
     */
    fun deleteAddress(addressId:String) {
        mModel.fetchUploadToken(addressId)
                .compose(RxUtils.loadingTransformer(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                    override fun onNext(json: BaseJson<Any>) {
                        if (json.isSuccess) {
                            mRootView.showRetry()
                        } else mRootView.showMessage(json.message)
                    }
                })
    }

    /**
     * The body is forwarded unchanged to uploadAvatar, so the caller builds the full request
     * payload.
     */
    fun saveAddress(requestBody: RequestBody) {
        mModel.uploadAvatar(requestBody)
                .compose(RxUtils.loadingTransformer(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                    override fun onNext(json: BaseJson<Any>) {
                        if (json.isSuccess) {
                            mRootView.showRetry()
                        } else mRootView.showMessage(json.message)
                    }
                })
    }

    /**
     * Same flow as saveAddress, but through uploadFile; both share identical response handling.
     */
    fun updateAddress(requestBody: RequestBody) {
        mModel.uploadFile(requestBody)
                .compose(RxUtils.loadingTransformer(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                    override fun onNext(json: BaseJson<Any>) {
                        if (json.isSuccess) {
                            mRootView.showRetry()
                        } else mRootView.showMessage(json.message)
                    }
                })
    }
    
    override fun onDestroy() {
        super.onDestroy()
    }
}
