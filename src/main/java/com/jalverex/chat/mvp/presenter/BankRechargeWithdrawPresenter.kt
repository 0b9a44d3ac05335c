package com.jalverex.chat.mvp.presenter

import android.app.Application
import app.common.RxUtils
import app.mvp.contract.WithdrawModel
import app.mvp.contract.WithdrawView
import com.jalverex.chat.mvp.model.entry.AccountInfo
import com.jalverex.chat.mvp.model.entry.Bank
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.Result
import com.jalverex.chat.mvp.model.entry.WithdrawRecord
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

/**
 * Presenter for bank recharge and withdrawal. It loads records, balance and cards, and submits
 * withdraw and bind-card requests. Every call shows loading through RxUtils.loadingTransformer.
 */
@ActivityScope
class BankRechargeWithdrawPresenter @Inject constructor(model: WithdrawModel, rootView: WithdrawView) : BasePresenter<WithdrawModel, WithdrawView>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var application: Application
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var appManager: AppManager
    fun loadWithdrawRecord() {
        mModel.getWithdrawRecord()
            .compose(RxUtils.loadingTransformer(mRootView, true))
            .subscribe(object : ErrorHandleSubscriber<BaseJson<WithdrawRecord>>(mErrorHandler) {
                override fun onNext(result: BaseJson<WithdrawRecord>) {
                    if (result.isSuccess) {
                        mRootView.showWithdrawRecord(result.obj)
                    } else {
                        mRootView.showMessage(result.message)
                        mRootView.hideLoading()
                    }
                }

                // The shared handler reports the error first. Loading is then hidden, the same as
                // on a non-success reply.
                override fun onError(t: Throwable) {
                    super.onError(t)
                    mRootView.hideLoading()
                }
            })
    }

    /**
     * The request takes no arguments. Password and type are only passed back to the view, together
     * with the reply body converted with toString().
     */
    fun fetchPublicKey(password: String, type: Int) {
        mModel.postWithdrawAction()
            .compose(RxUtils.loadingTransformer(mRootView, true))
            .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                override fun onNext(result: BaseJson<Any>) {
                    if (result.isSuccess) {
                        mRootView.showWithdrawResult(result.obj.toString(), password, type)
                    } else {
                        mRootView.showMessage(result.message)
                    }
                }
            })
    }

    fun loadAccountInfo() {
        mModel.getAccountInfo()
            .compose(RxUtils.loadingTransformer(mRootView, true))
            .subscribe(object : ErrorHandleSubscriber<BaseJson<AccountInfo>>(mErrorHandler) {
                override fun onNext(result: BaseJson<AccountInfo>) {
                    if (result.isSuccess) {
                        mRootView.showAccountInfo(result.obj)
                    } else {
                        mRootView.showMessage(result.message)
                        mRootView.hideLoading()
                    }
                }

                // Same order as in loadWithdrawRecord: the handler reports first, then loading is
                // hidden.
                override fun onError(t: Throwable) {
                    super.onError(t)
                    mRootView.hideLoading()
                }
            })
    }

    fun loadBankCards(refresh: Boolean) {
        mModel.getBankList()
            .compose(RxUtils.loadingTransformer(mRootView, true))
            .subscribe(object : ErrorHandleSubscriber<BaseJson<List<Bank>>>(mErrorHandler) {
                override fun onNext(result: BaseJson<List<Bank>>) {
                    if (result.isSuccess) {
                        mRootView.showBankList(result.obj, refresh)
                    } else {
                        mRootView.showMessage(result.message)
                        mRootView.hideLoading()
                    }
                }
            })
    }

    fun withdraw(publicKey: String, bankCardId: String, password: String, type: Int) {
        mModel.submitWithdraw(publicKey, bankCardId, password, type)
            .compose(RxUtils.loadingTransformer(mRootView, true))
            .subscribe(object : ErrorHandleSubscriber<BaseJson<Result<Any>>>(mErrorHandler) {
                // Success is checked at two levels, the envelope and the inner Result. Envelope
                // failures go to showMessage and inner failures to showError. Only when both
                // succeed is showWithdrawCode called, with the caller's type.
                override fun onNext(result: BaseJson<Result<Any>>) {
                    if (result.isSuccess) {
                        if (result.obj.isSuccess) {
                            mRootView.showWithdrawCode(type)
                        } else {
                            mRootView.showError(result.obj.message)
                        }
                    } else {
                        mRootView.showMessage(result.message)
                    }
                }
            })
    }

    fun bindBankCard(publicKey: String, bankName: String, carNumber: String, password: String, type: Int) {
        mModel.submitTransfer(publicKey, bankName, carNumber, password, type)
            .compose(RxUtils.loadingTransformer(mRootView, true))
            .subscribe(object : ErrorHandleSubscriber<BaseJson<Result<String>>>(mErrorHandler) {
                // Same two-level check as in withdraw. A successful bind also ends in
                // showWithdrawCode(type).
                override fun onNext(result: BaseJson<Result<String>>) {
                    if (result.isSuccess) {
                        if (result.obj.isSuccess) {
                            mRootView.showWithdrawCode(type)
                        } else {
                            mRootView.showError(result.obj.message)
                        }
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
