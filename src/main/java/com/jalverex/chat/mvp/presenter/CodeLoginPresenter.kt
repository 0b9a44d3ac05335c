/*
 * Drives phone-number login. sendSmsCode asks the model to send a code to the number, and
 * oneKeyLogin submits that code with the number, location and region. A successful login stores
 * the returned account with UserPrefs, opens either the main screen or the registration flow, then
 * closes this activity. A server-side failure shows the response's msg text.
 */
package com.jalverex.chat.mvp.presenter

import android.app.Application
import app.common.RxUtils
import app.mvp.contract.ActivityView2
import app.mvp.contract.OneKeyLoginModel
import app.user.UserPrefs
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.OneKeyLoginBean
import com.jalverex.chat.mvp.ui.activity.MainActivity
import com.jalverex.chat.mvp.ui.activity.RegisterChoiceActivity
import com.jalverex.love.R
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import org.jetbrains.anko.internals.AnkoInternals

@ActivityScope
class CodeLoginPresenter @Inject
constructor(model: OneKeyLoginModel, rootView: ActivityView2) : BasePresenter<OneKeyLoginModel, ActivityView2>(model, rootView) {
    // These are set by field injection after construction. Reading any of them earlier throws
    // UninitializedPropertyAccessException.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var appManager: AppManager

    /**
     * 发送验证码
     */
    fun sendSmsCode(countryId: String, phoneNumber: String) {
        mModel.sendSmsCode(countryId, phoneNumber).compose(RxUtils.loadingTransformer(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                    override fun onNext(t: BaseJson<Any>) {
                        // dismissLoading is called here only on success; the failure branch just
                        // shows msg.
                        if (t.isSuccess) {
                            mRootView.showMessage(mApplication.getString(R.string.send_sms_notice_success))
                            mRootView.dismissLoading()
                        } else {
                            mRootView.showMessage(t.msg)
                        }
                    }
                })
    }

    /**
     * 登录
     */
    fun oneKeyLogin(code: String, phoneNumber: String, lat: String, lng: String, region: String) {
        mModel.oneKeyLogin(code, phoneNumber, lat, lng, region)
                .compose(RxUtils.loadingTransformer(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<OneKeyLoginBean>>(mErrorHandler) {
                    override fun onNext(t: BaseJson<OneKeyLoginBean>) {
                        if (t.isSuccess) {
                            //保存到本地
                            val userPreferences = UserPrefs(mApplication)
                            // The account is saved before isDataComplete is read, so the route
                            // below is chosen after the new login data is stored.
                            userPreferences.saveBean(t.obj)
                            // A complete profile goes to MainActivity and an incomplete one to
                            // RegisterChoiceActivity. The empty array means no intent extras are
                            // passed.
                            if (userPreferences.isDataComplete) {
                                AnkoInternals.internalStartActivity(mRootView.getActivity(), MainActivity::class.java, arrayOf())
                            } else {
                                AnkoInternals.internalStartActivity(mRootView.getActivity(), RegisterChoiceActivity::class.java, arrayOf())
                            }
                            // The login activity finishes after either start, so it does not stay
                            // on the back stack.
                            mRootView.getActivity().finish()
                        } else {
                            mRootView.showMessage(t.msg)
                        }
                    }
                })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
