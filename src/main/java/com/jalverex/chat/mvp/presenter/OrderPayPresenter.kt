package com.jalverex.chat.mvp.presenter

import android.app.Application
import app.common.RxUtils
import app.mvp.contract.BankAccountModel
import app.mvp.contract.BankAccountView
import com.jalverex.chat.mvp.model.entry.AccountInfo
import com.jalverex.chat.mvp.model.entry.Bank
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.Order
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class OrderPayPresenter @Inject
constructor(model: BankAccountModel, rootView: BankAccountView) : BasePresenter<BankAccountModel, BankAccountView>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mImageLoader: ImageLoader


    override fun onDestroy() {
        super.onDestroy()
    }

    fun payOrder(orderId: String) {
        mModel.addBankCard(orderId)
                .compose(RxUtils.loadingTransformer(mRootView, true))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                    public override fun onNext(result: BaseJson<Any>) {
                        if (result.isSuccess) {
                            // payOrder and payOrderWithCard both end in onFinish2, so the view
                            // cannot tell which of the two requests succeeded.
                            mRootView.onFinish2()
                        } else {
                            mRootView.showMessage(result.message)
                        }
                    }
                })
    }

    // The card value is sent together with the order id in a single request.
    fun payOrderWithCard(orderId: String, bankCard: String) {
        mModel.updateBankCard(orderId, bankCard)
                .compose(RxUtils.loadingTransformer(mRootView, true))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                    public override fun onNext(result: BaseJson<Any>) {
                        if (result.isSuccess) {
                            mRootView.onFinish2()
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
                    public override fun onNext(result: BaseJson<AccountInfo>) {
                        if (result.isSuccess) {
                            mRootView.showAccount(result.obj)
                        } else {
                            mRootView.showMessage(result.message)
                            // Only the account load also calls killMyself after the message,
                            // so the screen closes without account data. Every other failure
                            // here only shows the message.
                            mRootView.killMyself()
                        }
                    }
                })
    }

    fun checkOrderPaid(orderId: String) {
        mModel.removeBankCard(orderId)
                .compose(RxUtils.loadingTransformer(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                    public override fun onNext(t: BaseJson<Any>) {
                        if (t.isSuccess) {
                            // The body is typed Any and passed on untyped, so showResponse gets
                            // whatever object the reply held.
                            mRootView.showResponse(t.obj)
                        } else {
                            mRootView.showMessage(t.message)
                        }
                    }
                })
    }

    fun loadBankList() {
        mModel.getBankCardList()
                .compose(RxUtils.loadingTransformer(mRootView, true))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<List<Bank>>>(mErrorHandler) {
                    public override fun onNext(result: BaseJson<List<Bank>>) {
                        if (result.isSuccess) {
                            // Any successful reply goes to showBankCards as it is, so an empty
                            // list is shown rather than treated as a failure.
                            mRootView.showBankCards(result.obj)
                        } else {
                            mRootView.showMessage(result.message)
                        }
                    }
                })
    }

    fun loadOrderForPay(orderId: String) {
        mModel.getOrderDetail(orderId)
                .compose(RxUtils.loadingTransformer(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<Order>>(mErrorHandler) {
                    public override fun onNext(t: BaseJson<Order>) {
                        if (t.isSuccess) {
                            mRootView.showOrderInfo(t.obj)
                        } else {
                            mRootView.showMessage(t.message)
                        }
                    }
                })
    }
}
