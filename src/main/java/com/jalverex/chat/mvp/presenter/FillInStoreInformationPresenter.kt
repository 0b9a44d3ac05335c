/*
 * Fragment-scoped presenter that sends shop details to its StoreApi model and reports the result
 * to a StoreView. createStore fills in default storeId and flag values and forwards to
 * submitStore, which runs the request through the loading transformer. On success it records in
 * UserPrefs that a store exists, shows a success string and echoes the submitted fields back to
 * the view; on failure it shows the server message.
 */
package com.jalverex.chat.mvp.presenter

import android.app.Application
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.StoreInfo
import com.jalverex.love.R
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.mvp.BasePresenter
import app.common.RxUtils
import app.mvp.contract.StoreApi
import app.mvp.contract.StoreView
import app.user.UserPrefs
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@FragmentScope
class FillInStoreInformationPresenter @Inject constructor(model: StoreApi, rootView: StoreView)
    : BasePresenter<StoreApi, StoreView>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var appManager: AppManager

    fun createStore(shopAddress: String, shopLogo: String, shopName: String, shopPhone: String) {
        // Sends an empty storeId and flag "0"; other storeId and flag values can only be sent by
        // calling submitStore directly.
        submitStore("", shopAddress, shopLogo, shopName, "0", shopPhone)
    }

    fun submitStore(storeId: String, shopAddress: String, shopLogo: String, shopName: String, flag: String, shopPhone: String) {
        mModel.getStoreInfo(storeId, shopAddress, shopLogo, shopName, flag, shopPhone)
                .compose(RxUtils.loadingTransformer(mRootView, true))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<StoreInfo>>(mErrorHandler) {
                    override fun onNext(result: BaseJson<StoreInfo>) {
                        if (result.isSuccess) {
                            UserPrefs(mApplication).setStore(true)
                            mRootView.showMessage(mApplication.getString(R.string.create_store_success))
                            // The view receives the arguments that were sent, not the StoreInfo in
                            // the response, which is read only for isSuccess.
                            mRootView.saveStore(storeId, shopAddress, shopLogo, shopName, flag, shopPhone)
                        } else {
                            mRootView.showMessage(result.message)
                        }
                    }
                })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
