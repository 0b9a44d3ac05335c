/*
 * Runs the password screen's server calls for a PasswordView, using a FollowApi model and a
 * FragmentScope lifetime. Each method issues one request, wraps it with
 * RxUtils.loadingTransformer(mRootView, true), and leaves stream errors to errorHandler through
 * ErrorHandleSubscriber. A failed response always shows the server message and changes nothing
 * else in the view. On success a method either forwards data or switches the view with setEnabled:
 * true after confirmPassword and setPassword, false after resetPassword and updatePassword.
 */
package com.jalverex.chat.mvp.presenter

import android.app.Application
import app.common.RxUtils
import app.mvp.contract.FollowApi
import app.mvp.contract.PasswordView
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.love.R
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@FragmentScope
class SetPasswordPresenter @Inject
constructor(model: FollowApi, rootView: PasswordView) :
    BasePresenter<FollowApi, PasswordView>(model, rootView) {
    @Inject
    lateinit var errorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var appManager: AppManager

    @Inject
    lateinit var imageLoader: ImageLoader

    // Sends no argument to mModel.loadFollowList. password is kept only to be returned to the view
    // beside the string form of result.obj.
    fun verifyPassword(password: String) {
        mModel.loadFollowList()
            .compose(RxUtils.loadingTransformer<BaseJson<Any>>(mRootView, true))
            .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(errorHandler) {
                override fun onNext(result: BaseJson<Any>) {
                    if (result.isSuccess) {
                        mRootView.showPasswordError(result.obj.toString(), password)
                    } else {
                        mRootView.showMessage(result.message)
                    }
                }
            })
    }

    // publicKey and password go to mModel.bindAccount in that order. On success a localized
    // success text is shown before the view is switched off with setEnabled(false).
    fun resetPassword(publicKey: String, password: String) {
        mModel.bindAccount(publicKey, password)
            .compose(RxUtils.loadingTransformer<BaseJson<Any>>(mRootView, true))
            .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(errorHandler) {
                override fun onNext(result: BaseJson<Any>) {
                    if (result.isSuccess) {
                        // application is used for the string lookup, so the text comes from app
                        // resources and not from the response.
                        mRootView.showMessage(application.getString(R.string.operation_success))
                        mRootView.setEnabled(false)
                    } else {
                        mRootView.showMessage(result.message)
                    }
                }
            })
    }

    // Passes passWord to mModel.followUser. Success only calls setEnabled(true) and shows no
    // message.
    fun confirmPassword(passWord: String) {
        mModel.followUser(passWord)
            .compose(RxUtils.loadingTransformer<BaseJson<Any>>(mRootView, true))
            .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(errorHandler) {
                override fun onNext(result: BaseJson<Any>) {
                    if (result.isSuccess) {
                        mRootView.setEnabled(true)
                    } else {
                        mRootView.showMessage(result.message)
                    }
                }
            })
    }

    // Same flow as resetPassword, but through mModel.unbindAccount and ending with
    // setEnabled(true).
    fun setPassword(publicKey: String, password: String) {
        mModel.unbindAccount(publicKey, password)
            .compose(RxUtils.loadingTransformer<BaseJson<Any>>(mRootView, true))
            .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(errorHandler) {
                override fun onNext(result: BaseJson<Any>) {
                    if (result.isSuccess) {
                        mRootView.showMessage(application.getString(R.string.operation_success))
                        mRootView.setEnabled(true)
                    } else {
                        mRootView.showMessage(result.message)
                    }
                }
            })
    }

    // Counterpart of confirmPassword: mModel.unfollowUser, and on success it only calls
    // setEnabled(false).
    fun updatePassword(passWord: String) {
        mModel.unfollowUser(passWord)
            .compose(RxUtils.loadingTransformer<BaseJson<Any>>(mRootView, true))
            .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(errorHandler) {
                override fun onNext(result: BaseJson<Any>) {
                    if (result.isSuccess) {
                        mRootView.setEnabled(false)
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
