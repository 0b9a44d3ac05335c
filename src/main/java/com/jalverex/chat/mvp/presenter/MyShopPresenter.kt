/*
 * Loads the unread notification count and the store info for a store screen. Both requests follow
 * one pattern: the loading transformer wraps the call, success hands the payload to MyStoreView,
 * and either a server rejection or a transport error closes the screen through killMyself. The
 * count request runs with no loading indicator, while the store request shows one.
 */
package com.jalverex.chat.mvp.presenter

import android.app.Application
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.MyStoreInfo
import com.jalverex.chat.mvp.model.entry.UnReadNotifyCount
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import app.common.RxUtils
import app.mvp.contract.MyStoreModel
import app.mvp.contract.MyStoreView
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class MyShopPresenter @Inject constructor(
    model: MyStoreModel,
    rootView: MyStoreView
) :
    BasePresenter<MyStoreModel, MyStoreView>(model, rootView) {
    @Inject
    lateinit var errorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var appManager: AppManager


    /**
     * Passes totalXd from the result to showStoreCount, and runs with the loading indicator off
     * (false).
     */
    fun loadUnreadCount() {
        (mModel as MyStoreModel).getUnreadNotifyCount()
            .compose(RxUtils.loadingTransformer(mRootView, false))
            .subscribe(object : ErrorHandleSubscriber<BaseJson<UnReadNotifyCount>>(errorHandler) {
                override fun onNext(result: BaseJson<UnReadNotifyCount>) {
                    if (result.isSuccess) {
                        mRootView.showStoreCount(result.obj.totalXd)
                    } else {
                        mRootView.showMessage(result.message)
                        // A rejection and a transport error (onError below) both end in
                        // killMyself, so the screen closes on failure either way.
                        mRootView.killMyself()
                    }
                }

                override fun onError(error: Throwable) {
                    // super.onError reports the error through RxErrorHandler before the screen
                    // closes.
                    super.onError(error)
                    mRootView.killMyself()
                }

            })
    }

    /**
     * Follows the same failure rule as loadUnreadCount. A rejection shows the message and then
     * closes the screen, and a transport error closes it after the shared handler reports the
     * error. As a result, the screen stays open only when showMyStore has received data.
     */
    fun loadMyStoreInfo() {
        (mModel as MyStoreModel).getMyStore()
            .compose(RxUtils.loadingTransformer(mRootView, true))
            .subscribe(object : ErrorHandleSubscriber<BaseJson<MyStoreInfo>>(errorHandler) {
                override fun onNext(result: BaseJson<MyStoreInfo>) {
                    if (result.isSuccess) {
                        mRootView.showMyStore(result.obj)
                    } else {
                        mRootView.showMessage(result.message)
                        mRootView.killMyself()
                    }
                }

                override fun onError(error: Throwable) {
                    super.onError(error)
                    mRootView.killMyself()
                }

            })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
