/*
 * Loads the bank list for an activity screen. loadBanks requests it from mModel through
 * RxUtils.loadingTransformer; a successful BaseJson reply goes to showBankList, and an
 * unsuccessful one sends result.message to showMessage.
 */
package com.jalverex.chat.mvp.presenter

import android.app.Application
import app.common.RxUtils
import app.mvp.contract.BankModel
import app.mvp.contract.BankView2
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
class LiveAgreementPresenter @Inject constructor(model: BankModel, rootView: BankView2) : BasePresenter<BankModel, BankView2>(model, rootView) {
    @Inject
    internal lateinit var mErrorHandler: RxErrorHandler
    @Inject
    internal lateinit var mApplication: Application
    @Inject
    internal lateinit var mImageLoader: ImageLoader
    @Inject
    internal lateinit var mAppManager: AppManager


    fun loadBanks() {
        mModel.getBankList().compose<BaseJson<List<Bank>>>(RxUtils.loadingTransformer(mRootView, true))
            .subscribe(object : ErrorHandleSubscriber<BaseJson<List<Bank>>>(mErrorHandler) {
                // There is no onError override, so a stream error is handled by mErrorHandler
                // alone, and the view receives neither a list nor a message.
                override fun onNext(result: BaseJson<List<Bank>>) {
                    if (result.isSuccess) {
                        mRootView.showBankList(result.obj)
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
