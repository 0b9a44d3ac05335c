/*
 * Runs an account screen against RechargeApi. It loads account info, configurations and a bank
 * list for display, fetches a string for showRecharge, and sends coin exchange, recharge and
 * bank-card withdrawal requests. The class stores nothing between calls. fetchPublicKey hands
 * obj.toString() to showRecharge along with its own amount, payMode and password, and the three
 * payment methods each take a publicKey argument, so any link between those steps is kept by the
 * caller. payStarCoin is the only method that calls another, filling in fixed values for
 * requestPayment.
 */
package com.jalverex.chat.mvp.presenter

import android.app.Application
import app.common.RxUtils
import app.mvp.contract.AccountView
import app.mvp.contract.RechargeApi
import com.jalverex.chat.mvp.model.entry.AccountInfo
import com.jalverex.chat.mvp.model.entry.Bank
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.ConfigurationBean
import com.jalverex.chat.mvp.model.entry.RechargeStarCoinResult
import com.jalverex.chat.mvp.model.entry.Result
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

/**
 * Payment calls check success at two levels. The first is BaseJson.isSuccess for the request
 * itself, and its failures are shown through showMessage. The second is Result.isSuccess inside
 * obj, and each call sends those failures to a different view method.
 */
@ActivityScope
class RechargeStarCoinPresenter @Inject constructor(
    model: RechargeApi,
    rootView: AccountView
) : BasePresenter<RechargeApi, AccountView>(model, rootView) {

    /**
     * Every subscriber here is built with this, so it must be injected before any method runs.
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
     * Calls requestPayment with flyMode 0 and type 1. For example, payStarCoin(k, 100, 2, p) sends
     * exchangeCoin(k, 100, 2, 0, 1, p).
     */
    fun payStarCoin(
        publicKey: String, amount: Int, payMode: Int, password: String
    ) {
        requestPayment(
            publicKey,
            amount,
            payMode,
            0,
            1,
            password
        )
    }

    fun loadAccountInfo() {
        mModel.getAccountInfo().compose(RxUtils.loadingTransformer(mRootView, true)).subscribe(object :
            ErrorHandleSubscriber<BaseJson<AccountInfo>>(mErrorHandler) {
            override fun onNext(result: BaseJson<AccountInfo>) {
                if (result.isSuccess) {
                    mRootView.showAccountInfo(result.obj)
                } else {
                    mRootView.showMessage(result.message)
                    // On failure this also calls killMyself after showMessage, while the failure
                    // path in loadBankList calls only showMessage.
                    mRootView.killMyself()
                }
            }
        })
    }

    /**
     * A failed configuration load also ends the screen through killMyself, as loadAccountInfo
     * does.
     */
    fun loadConfigurations() {
        mModel.loadConfigList().compose(RxUtils.loadingTransformer(mRootView, true))
            .subscribe(object : ErrorHandleSubscriber<BaseJson<ArrayList<ConfigurationBean>>>(mErrorHandler) {
                override fun onNext(result: BaseJson<ArrayList<ConfigurationBean>>) {
                    if (result.isSuccess) {
                        mRootView.showAccountConfigs(result.obj)
                    } else {
                        mRootView.showMessage(result.message)
                        mRootView.killMyself()
                    }
                }
            })
    }

    //加载银行列表
    fun loadBankList(type: Int) {
        // type is not sent with the request; it is handed back unchanged to showBanks with the
        // list.
        mModel.loadBankList().compose(RxUtils.loadingTransformer(mRootView, true)).subscribe(object :
            ErrorHandleSubscriber<BaseJson<List<Bank>>>(
                mErrorHandler
            ) {
            override fun onNext(result: BaseJson<List<Bank>>) {
                if (result.isSuccess) {
                    mRootView.showBanks(result.obj, type)
                } else mRootView.showMessage(result.message)
            }
        })
    }

    fun fetchPublicKey(amount: Int, payMode: Int, password: String) {
        // The request made here is loadBalance. Its obj, typed Any, is turned into text with
        // toString and becomes the first argument of showRecharge.
        mModel.loadBalance().compose(RxUtils.loadingTransformer(mRootView, true))
            .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                override fun onNext(result: BaseJson<Any>) {
                    if (result.isSuccess) {
                        // amount, payMode and password are never sent by this request; they pass
                        // straight through to showRecharge.
                        mRootView.showRecharge(result.obj.toString(), amount, payMode, password)
                    } else {
                        mRootView.showMessage(result.message)
                    }
                }
            })
    }

    fun requestPayment(
        publicKey: String,
        amount: Int,
        payMode: Int,
        flyMode: Int,
        type: Int,
        password: String
    ) {
        // Forwards all six arguments to exchangeCoin in the same order. Since amount and payMode
        // are both Int, swapping them would not be caught by the compiler.
        mModel.exchangeCoin(
            publicKey, amount, payMode, flyMode, type, password
        ).compose(RxUtils.loadingTransformer(mRootView, true)).subscribe(object :
            ErrorHandleSubscriber<BaseJson<Result<String>>>(mErrorHandler) {
            override fun onNext(result: BaseJson<Result<String>>) {
                if (result.isSuccess) {
                    if (result.obj.isSuccess) {
                        // Relies on Result.data being non-null whenever Result.isSuccess is true;
                        // a null there makes !! throw a NullPointerException inside onNext.
                        mRootView.showResult(amount, result.obj.data!!)
                    } else {
                        // A Result failure goes to showError, while a BaseJson failure below goes
                        // to showMessage.
                        mRootView.showError(result.obj.message)
                    }
                } else {
                    mRootView.showMessage(result.message)
                }
            }
        })
    }

    fun recharge(publicKey: String, amount: Int, payMode: Int, password: String) {
        mModel.rechargeCoin(
            publicKey, amount, payMode, password
        ).compose(RxUtils.loadingTransformer(mRootView, true)).subscribe(object :
            ErrorHandleSubscriber<BaseJson<Result<RechargeStarCoinResult>>>(
                mErrorHandler
            ) {
            override fun onNext(result: BaseJson<Result<RechargeStarCoinResult>>) {
                if (result.isSuccess) {
                    if (result.obj.isSuccess) {
                        // Success reports the caller's amount, not anything from the
                        // RechargeStarCoinResult in obj.data, which is never read.
                        mRootView.showBalance(amount)
                    } else {
                        // Result failures here go to showTitle rather than showError.
                        mRootView.showTitle(result.obj.message)
                    }
                } else {
                    mRootView.showMessage(result.message)
                }
            }
        })
    }

    fun withdrawToBankCard(
        publicKey: String, bankCardId: String, amount: Int, password: String, payMode: Int
    ) {
        // payMode is the last argument here, while recharge and requestPayment take it right after
        // amount. This call keeps this method's own parameter order.
        mModel.withdraw(
            publicKey, bankCardId, amount, password, payMode
        ).compose(RxUtils.loadingTransformer(mRootView, true)).subscribe(object :
            ErrorHandleSubscriber<BaseJson<Result<Any>>>(
                mErrorHandler
            ) {
            override fun onNext(result: BaseJson<Result<Any>>) {
                if (result.isSuccess) {
                    if (result.obj.isSuccess) {
                        // showProgress receives the requested amount; Result.data is not read on
                        // this path.
                        mRootView.showProgress(amount)
                    } else {
                        mRootView.showToast(result.obj.message)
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
