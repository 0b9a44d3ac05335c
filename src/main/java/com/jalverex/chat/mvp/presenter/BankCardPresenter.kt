package com.jalverex.chat.mvp.presenter

import android.app.Application
import app.common.RxUtils
import app.mvp.contract.BankDetailModel
import app.mvp.contract.BankView3
import com.jalverex.chat.mvp.model.entry.Bank
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import org.simple.eventbus.EventBus
import javax.inject.Inject

/**
 * Presenter for the saved bank card list. There is one instance per activity scope, with fields
 * injected after construction.
 */
@ActivityScope
class BankCardPresenter @Inject constructor(model: BankDetailModel, rootView: BankView3) : BasePresenter<BankDetailModel, BankView3>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var application: Application
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var appManager: AppManager
    fun loadBankCards(refresh: Boolean) {
        // The whole list comes from one request. The refresh flag does not change the request and
        // is only passed on to the view.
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

    fun deleteBankCard(bank: Bank) {
        // A card without an id throws here, before any request is sent.
        val bankCardId = bank.bankCardId!!
        mModel.removeBank(bankCardId)
            .compose(RxUtils.loadingTransformer(mRootView, true))
            .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                override fun onNext(result: BaseJson<Any>) {
                    if (result.isSuccess) {
                        // Subscribers of the "bank" tag are notified first, then this view drops
                        // the card. Neither happens when the reply is not a success.
                        EventBus.getDefault().post(true, "bank")
                        mRootView.showBank(bank)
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
