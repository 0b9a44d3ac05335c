package com.jalverex.chat.mvp.presenter

import android.app.Application
import app.mvp.contract.SignOutModel
import app.mvp.contract.SwitchView
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import app.common.RxUtils
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class MessageLockPresenter @Inject
constructor(model: SignOutModel, rootView: SwitchView) : BasePresenter<SignOutModel, SwitchView>(model, rootView) {
    @Inject
    lateinit internal var mErrorHandler: RxErrorHandler
    @Inject
    lateinit internal var mApplication: Application
    @Inject
    lateinit internal var mImageLoader: ImageLoader
    @Inject
    lateinit internal var mAppManager: AppManager

    // The result of signOut drives the switch. The switch is on only when the returned object
    // equals the string "1"; any other value, including null, turns it off.
    fun loadLockState() {
        //请求数据
        mModel!!.signOut()
                .compose<BaseJson<Any>>(RxUtils.loadingTransformer(mRootView, true))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                    override fun onNext(ban: BaseJson<Any>) {
                        if (ban.isSuccess) {
                            mRootView!!.setSwitchState(ban.obj == "1")
                        } else {
                            // On failure the view gets the message and then killMyself, which
                            // closes it.
                            mRootView!!.showMessage(ban.message)
                            mRootView!!.killMyself()
                        }
                    }
                })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
