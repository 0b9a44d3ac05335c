/*
 * Fragment-scoped presenter for a password reset in two requests to its PayApi model.
 * sendVerifyCode sends the phone number through cancelPayment and on success asks the view for its
 * login prompt; resetPassword sends code, password, phone number and repeated password through
 * submitPayment and dismisses the view's dialog on success. In both, a failed response shows the
 * server message, while thrown errors go only to the injected RxErrorHandler.
 */
package com.jalverex.chat.mvp.presenter

import android.app.Application
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.mvp.BasePresenter
import app.common.RxUtils
import app.mvp.contract.PayApi
import app.mvp.contract.ProfileView
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@FragmentScope
class ForgetPasswordPresenter @Inject constructor(model: PayApi, rootView: ProfileView) : BasePresenter<PayApi, ProfileView>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var appManager: AppManager

    fun sendVerifyCode(phoneNumber: String) {
        // The phone number is the only argument; any successful result, whatever its payload,
        // leads to showLoginPrompt.
        mModel.cancelPayment(phoneNumber)
                .compose(RxUtils.loadingTransformer(mRootView, true))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                    override fun onNext(result: BaseJson<Any>) {
                        if (result.isSuccess) {
                            mRootView.showLoginPrompt()
                        } else {
                            mRootView.showMessage(result.message)
                        }
                    }
                })
    }

    fun resetPassword(code: String, passWord: String, phoneNumber: String, verifyPassWord: String) {
        // Arguments are passed positionally in the order code, password, phone number, repeated
        // password, so the model's parameter order must match.
        mModel.submitPayment(code,
                passWord,
                phoneNumber,
                verifyPassWord)
                .compose(RxUtils.loadingTransformer(mRootView, true))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                    override fun onNext(result: BaseJson<Any>) {
                        if (result.isSuccess) {
                            mRootView.dismissDialog()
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
