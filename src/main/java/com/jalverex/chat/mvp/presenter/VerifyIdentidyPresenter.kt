/*
 * Sends phone-verification requests through AccountSecurityModel and turns each BaseJson reply
 * into a call on the LoadingView2 view. Every request runs through RxUtils.loadingTransformer with
 * the view and is subscribed with an ErrorHandleSubscriber, so stream errors go to the injected
 * RxErrorHandler and onNext only sees replies that arrived. The two send methods put "+" in front
 * of the dial code and handle replies the same way. verifyCode checks a Boolean payload, while
 * submitVerify branches on the raw status string instead of isSuccess. No state is kept between
 * calls, so they can be made in any order.
 */
package com.jalverex.chat.mvp.presenter

import android.app.Application
import app.common.RxUtils
import app.mvp.contract.AccountSecurityModel
import app.mvp.contract.LoadingView2
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@FragmentScope
class VerifyIdentidyPresenter @Inject constructor(model: AccountSecurityModel, rootView: LoadingView2) :
        BasePresenter<AccountSecurityModel, LoadingView2>(model, rootView) {

    /**
     * Injected after construction and handed to each ErrorHandleSubscriber below; reading it
     * before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var application: Application
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var appManager: AppManager

    fun sendVerifyCode(phonePre:String, mobile:String){
        // The dial code gets a leading plus, so phonePre "86" with mobile "5550100" goes out as
        // "+86" and "5550100"; a failed reply shows its server message.
        mModel.changePassword("+"+phonePre, mobile)
                .compose(RxUtils.loadingTransformer(mRootView, true))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {

                    override fun onNext(result: BaseJson<Any>) {
                        if (result.isSuccess){
                            mRootView.showError()
                        }else{
                            mRootView.showMessage(result.message)
                        }

                    }
                })
    }

    fun sendSmsCode(phonePre:String, mobile:String){
        mModel.resetPassword("+"+phonePre, mobile)
                .compose(RxUtils.loadingTransformer(mRootView, true))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {

                    override fun onNext(result: BaseJson<Any>) {
                        if (result.isSuccess){
                            mRootView.showError()
                        }else{
                            mRootView.showMessage(result.message)
                        }

                    }
                })
    }

    fun verifyCode(mobile:String, confirmCode:String){
        // Arguments go in the model's order, confirmation code first and mobile second, which is
        // the reverse of this method's parameters.
        mModel.verifyCode( confirmCode, mobile)
            .compose(RxUtils.loadingTransformer(mRootView, true))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<Boolean>>(mErrorHandler) {

                    // Only a successful reply is read for obj: true calls showLoading7, false
                    // calls onVerifyFailed. A failed reply shows the server message instead.
                    override fun onNext(result: BaseJson<Boolean>) {
                        if (result.isSuccess) {
                            if(result.obj){
                                mRootView.showLoading7()
                            }else{
                                mRootView.onVerifyFailed()
                            }
                        } else {
                            mRootView.showMessage(result.message)
                        }

                    }
                })
    }

    fun submitVerify(mobile:String, confirmCode:String){
        mModel.bindAccount( confirmCode, mobile)
                .compose(RxUtils.loadingTransformer(mRootView, true))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {

                    override fun onNext(result: BaseJson<Any>) {
                        // Only the status string is read, not isSuccess: "200" and "500" each have
                        // their own view call, and any other value, say "403", shows
                        // result.message.
                        when (result.status) {
                                "200" -> mRootView.showLoading7()
                                "500"-> mRootView.onVerifyFailed()
                                else -> mRootView.showMessage(result.message)
                            }

                    }
                })
    }

    override fun onDestroy() {
        super.onDestroy()

    }
}
