/*
 * Loads two independent lists for an advertising view: advertisements and banks. Each loader
 * fetches from the model through the loading transformer with true. On success it hands the list
 * to the view, and otherwise it shows the server message. Network errors go to mErrorHandler with
 * no view call. The loaders share no state and can run in any order.
 */
package com.jalverex.chat.mvp.presenter

import android.app.Application
import app.common.RxUtils
import app.mvp.contract.AdvertisingBankModel
import app.mvp.contract.AdvertisingView
import com.jalverex.chat.mvp.model.entry.Advertising
import com.jalverex.chat.mvp.model.entry.Bank
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class LiveMainPresenter @Inject constructor(
    model: AdvertisingBankModel, rootView: AdvertisingView) :
        BasePresenter<AdvertisingBankModel, AdvertisingView>(model, rootView) {


    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * On success the list goes to showAdvertising as returned, even when empty.
     */
    fun loadAdvertisings() {
        mModel.getAdvertisingList()
                .compose(RxUtils.loadingTransformer<BaseJson<List<Advertising>>>(mRootView, true))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<List<Advertising>>>(mErrorHandler) {
                    override fun onNext(result: BaseJson<List<Advertising>>) {
                        if (result.isSuccess) {
                            mRootView.showAdvertising(result.obj)
                        } else {
                            mRootView.showMessage(result.message)
                        }
                    }
                })
    }



    /**
     * Same flow as loadAdvertisings, with the getBankList result passed to showBanks.
     */
    fun loadBanks() {
        mModel.getBankList()
            .compose(RxUtils.loadingTransformer<BaseJson<List<Bank>>>(mRootView, true))
            .subscribe(object : ErrorHandleSubscriber<BaseJson<List<Bank>>>(mErrorHandler) {
                override fun onNext(result: BaseJson<List<Bank>>) {
                    if (result.isSuccess) {
                        mRootView.showBanks(result.obj)
                    } else {
                        mRootView.showMessage(result.message)
                    }
                }
            })
    }



    /**
     * Only delegates to BasePresenter.onDestroy.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
