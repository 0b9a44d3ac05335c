package com.jalverex.chat.mvp.presenter

import android.app.Application
import app.chat.upload.ClipboardUtils
import app.common.RxUtils
import app.common.util.ChatSocketClient
import app.database.DatabaseInitializer
import app.database.DownloadStore
import app.database.NormalMessageStore
import app.game.LetoHelper
import app.image.AppModule
import app.mvp.contract.ClearView
import app.mvp.contract.LoginModel
import app.user.UserPrefs
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.CheckDeviceBean
import com.jalverex.chat.mvp.model.entry.OneKeyLoginBean
import com.jalverex.chat.mvp.ui.activity.CodeLoginActivity
import com.jalverex.chat.mvp.ui.activity.MainActivity
import com.jalverex.chat.mvp.ui.activity.RegisterChoiceActivity
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

/**
 * Starts the SDKs and local stores, checks the device and runs the one-key login of the splash
 * screen.
 */
@ActivityScope
class SplashPresenter @Inject constructor(model: LoginModel, rootView: ClearView) :
    BasePresenter<LoginModel, ClearView>(model, rootView) {

    @Inject
    lateinit var errorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var appManager: AppManager

    /**
     * The game SDK and chat.db need no user. normal.db, the download store and the websocket are
     * bound to the stored user id, so they start only when a user is logged in; MainPresenter
     * starts them after a fresh login.
     */
    fun initSdks() {
        LetoHelper.init(application, "YOUR_LETO_APP_ID")
        DatabaseInitializer.init(application)
        val userId = UserPrefs(application).userId
        if (!userId.isNullOrEmpty()) {
            NormalMessageStore.init(application)
            DownloadStore.init(application)
            ChatSocketClient.replaceInstance(userId)
        }
    }

    /**
     * 校验设备
     */
    fun checkDevice() {
        // The device is named by the same channel id that every request sends as DeviceId.
        mModel.checkDevice(AppModule.getChannel())
            .compose(RxUtils.loadingTransformer(mRootView, false))
            .subscribe(object : ErrorHandleSubscriber<BaseJson<CheckDeviceBean>>(errorHandler) {
                override fun onNext(t: BaseJson<CheckDeviceBean>) {
                    // Only a known device ("1") tries the one-key login; any other answer goes to
                    // the SMS-code login.
                    if (t.isSuccess && t.obj.exist == "1") {
                        mRootView.onDataCleared()
                    } else {
                        openCodeLogin()
                    }
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                    openCodeLogin()
                }
            })
    }

    /**
     * 一键登录
     */
    fun oneKeyLogin(token: String, lat: String, lng: String, region: String) {
        // The client ip is left to the server, which sees the connection.
        mModel.loginOneKey(
            AppModule.getChannel(),
            "",
            lat,
            lng,
            ClipboardUtils.instance.getDeviceModel(),
            region,
            token,
            "android"
        )
            .compose(RxUtils.loadingTransformer(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseJson<OneKeyLoginBean>>(errorHandler) {
                override fun onNext(t: BaseJson<OneKeyLoginBean>) {
                    if (t.isSuccess) {
                        // Saved before isDataComplete is read, as in the SMS-code login.
                        val prefs = UserPrefs(application)
                        prefs.saveBean(t.obj)
                        if (prefs.isDataComplete) {
                            appManager.startActivity(MainActivity::class.java)
                        } else {
                            appManager.startActivity(RegisterChoiceActivity::class.java)
                        }
                        mRootView.killMyself()
                    } else {
                        mRootView.showMessage(t.message)
                        openCodeLogin()
                    }
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                    openCodeLogin()
                }
            })
    }

    private fun openCodeLogin() {
        appManager.startActivity(CodeLoginActivity::class.java)
        mRootView.killMyself()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
