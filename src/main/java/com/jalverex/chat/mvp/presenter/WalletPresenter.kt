/*
 * Loads account info and the bank list through AccountBankModel and passes them to BankCardView.
 * Both loads follow one pattern: the request runs through RxUtils.loadingTransformer, stream
 * errors go to the injected RxErrorHandler, and a reply with isSuccess false shows its message and
 * then closes the screen with killMyself.
 */
package com.jalverex.chat.mvp.presenter

import android.app.Application
import app.common.RxUtils
import app.mvp.contract.AccountBankModel
import app.mvp.contract.BankCardView
import com.jalverex.chat.mvp.model.entry.AccountInfo
import com.jalverex.chat.mvp.model.entry.Bank
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class WalletPresenter @Inject constructor(model: AccountBankModel, rootView: BankCardView) :
        BasePresenter<AccountBankModel, BankCardView>(model, rootView) {

    /**
     * Used by every subscriber below, so it must be injected before either load is called.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var application: Application
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var appManager: AppManager

    /**
     * Takes no arguments; each call starts a new request and renders whatever reply arrives.
     */
    fun loadAccountInfo(){
        mModel.getAccountInfo()
                .compose(RxUtils.loadingTransformer(mRootView, true))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<AccountInfo>>(mErrorHandler) {

                    override fun onNext(result: BaseJson<AccountInfo>) {
                        if (result.isSuccess) {
                            mRootView.showAccountInfo(result.obj)
                        } else {
                            // The message is shown before killMyself, so the user sees why the
                            // screen closed.
                            mRootView.showMessage(result.message)
                            mRootView.killMyself()
                        }
                    }
                })

    }

    fun loadBankList(){
        mModel.getBankList()
                .compose(RxUtils.loadingTransformer(mRootView, true))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<List<Bank>>>(mErrorHandler) {

                    override fun onNext(result: BaseJson<List<Bank>>) {
                        if (result.isSuccess) {
                            // result.obj is passed straight through, so a successful empty list
                            // still reaches showBanks.
                            mRootView.showBanks(result.obj)
                        } else {
                            mRootView.showMessage(result.message)
                            mRootView.killMyself()
                        }

                    }
                })
    }

    override fun onDestroy() {
        super.onDestroy()

    }
}
