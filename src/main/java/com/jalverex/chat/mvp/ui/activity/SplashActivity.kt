/*
 * Runs the splash screen and decides where to send the user. initData starts SDK setup and a
 * location permission request. It then either shows a blocking agreement dialog or starts a
 * 3-second countdown; confirming the dialog starts the same countdown. When the countdown ends,
 * navigateNext routes the user by login token and profile completeness: a launch intent or
 * MainActivity, device check or code login, or profile completion. The one-key login path starts
 * from onDataCleared, and its success is passed to the presenter with location data. Its failure
 * falls back to navigateNext(false).
 */
package com.jalverex.chat.mvp.ui.activity

import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.widget.Toast
import app.di.component2.DaggerSplashComponent
import app.di.factory.SplashModule
import app.mvp.contract.ClearView
import app.chat.media.OneKeyLoginHelper
import app.map.location.LocationHelper
import app.user.AppSetPrefs
import app.user.UserPrefs
import app.chat.upload.AppUtils
import app.image.ImageLoader
import app.chat.upload.IntentRouter
import com.jess.arms.di.component.AppComponent
import app.mvp.framework.utils.ActivityUtils
import com.jalverex.chat.mvp.presenter.SplashPresenter
import com.jalverex.chat.mvp.ui.activity.base.BaseActivity
import com.jalverex.chat.widget.dialog.AgreementDialog
import com.jalverex.love.R
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_splash.*
import logging.core.Logger
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import org.jetbrains.anko.startActivity
import app.user.isDataComplete
import app.map.location.getCity
import app.map.location.getLatitudeText
import app.map.location.getLongitudeText

class SplashActivity : BaseActivity<SplashPresenter>(), ClearView, OneKeyLoginHelper.LoginCallback {
    private var countDownTimer: CountDownTimer? = null
    /**
     * Holds the LocationHelper created in initData; onTokenReceived reads coordinates and city
     * from it and sends empty strings once it is null.
     */
    private var loginHelper: LocationHelper? = null
    private var agreementDialog: AgreementDialog?=null

    @Inject
    lateinit var rxErrorHandler: RxErrorHandler
    override fun getLayoutId(savedInstanceState: Bundle?): Int = R.layout.activity_splash

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSplashComponent.builder()
                .appComponent(appComponent)
                .splashModule(SplashModule(this)).build().inject(this)

    }

    override fun killMyself() {
        ActivityUtils.killActivity(this)
    }

    override fun onDestroy() {
        // The timer is cancelled first so its onFinish cannot navigate from a destroyed activity;
        // each helper is released and nulled so late callbacks find nothing to use.
        cancelCountDown()
        loginHelper?.destroy()
        loginHelper = null
        sessionHelper?.release()
        sessionHelper = null
        dismissAgreementDialog()
        super.onDestroy()
    }

    override fun showLoading() {
        progressDialog?.show()
    }

    override fun hideLoading() {
        progressDialog?.dismiss()
    }

    override fun initData(savedInstanceState: Bundle?) {
        ImageLoader.loadImage(iv_splash, R.mipmap.splash)
        presenter.initSdks()
        // The countdown only starts here once the agreement has been accepted; otherwise it starts
        // from the dialog's confirm callback.
        if (!AppSetPrefs(this@SplashActivity).hasReadAgreement()) {
            showAgreementDialog()
        } else {
            startCountDown()
        }
        // The location helper is created in both branches, so the permission request can run while
        // the agreement dialog is still open.
        loginHelper = LocationHelper(this, rxErrorHandler)
        loginHelper?.requestPermissions()

    }

    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * isDelay is true only when the countdown finishes and false from the one-key login callbacks,
     * so a failed or skipped one-key login goes straight to code login instead of another device
     * check.
     */
    fun navigateNext(isDelay: Boolean) {
        val prefs = UserPrefs(this)
        val hasToken = prefs.hasToken()
        val complete = prefs.isDataComplete()
        if (hasToken && complete) {
            Logger.log("信息完善")
            // The incoming intent gets the first chance to choose the destination; MainActivity
            // opens only when tryLaunch returns false.
            if (!IntentRouter.tryLaunch(this, intent)) {
                Logger.log("跳转首页")
                startActivity<MainActivity>()
            }

            // The splash finishes 100 ms after the next activity is started, not at once; the same
            // delay is used on every branch that leaves.
            Handler().postDelayed(Runnable {
                finish()
            }, 100)
        } else if (!hasToken) {
            // Example: no token, countdown path and a non-English locale leads to checkDevice; an
            // English locale, or any call from a login callback, opens CodeLoginActivity.
            if (isDelay && !AppUtils.isEnglishLocale(this)) {
                Logger.log("检测登陆")
                presenter.checkDevice()
            } else {
                Logger.log("验证码登陆")
                startActivity<CodeLoginActivity>()
                Handler().postDelayed(Runnable {
                    finish()
                }, 100)
            }
        } else {
            Logger.log("完善资料")
            startActivity<RegisterChoiceActivity>()
            Handler().postDelayed(Runnable {
                finish()
            }, 100)
        }

    }

    override fun onDataCleared() = startAuthCheck()

    fun dismissAgreementDialog() {
        if (null != this.agreementDialog) {
            this.agreementDialog!!.dismissAllowingStateLoss()
            this.agreementDialog = null
        }

    }

    /**
     * Any earlier dialog is dismissed first so only one is shown. Because it cannot be cancelled,
     * the user must either close it, which finishes the activity, or confirm it, which saves the
     * acceptance and starts the countdown.
     */
    fun showAgreementDialog() {
        Logger.log("showDialog")
        dismissAgreementDialog()
        this.agreementDialog = AgreementDialog.create(object : AgreementDialog.AgreementListener {
            override fun close() {
                finish()
            }

            override fun confirm() {
                AppSetPrefs(this@SplashActivity).setReadAgreement(true)
                Logger.log("showDialog---->confirm")
                startCountDown()
            }
        })
        this.agreementDialog?.setCancelable(false)
        this.agreementDialog?.showDialog(this.supportFragmentManager)
    }

    private fun startCountDown() {
        cancelCountDown()
        // The 1000 ms ticks do nothing; only onFinish after 3000 ms matters. Earlier timers are
        // cancelled first so repeated starts navigate only once.
        countDownTimer = object : CountDownTimer(3000, 1000) {
            override fun onTick(l: Long) {

            }

            override fun onFinish() {
                Logger.log("countDown--->onFinish")
                navigateNext(true)
            }
        }
        countDownTimer!!.start()
    }

    fun cancelCountDown() {
        if (null != countDownTimer) {
            countDownTimer!!.cancel()
            countDownTimer = null
        }
    }

    private var sessionHelper: OneKeyLoginHelper? = null

    fun startAuthCheck() {
        // The helper is created once and reused, so repeated auth checks call startLogin on the
        // same instance.
        if (sessionHelper == null) {
            sessionHelper = OneKeyLoginHelper(this, this)
        }
        sessionHelper!!.startLogin()
    }

    override fun onTokenReceived(token: String) {
        presenter.oneKeyLogin(token, loginHelper?.getLatitudeText() ?: "", loginHelper?.getLongitudeText() ?: "", loginHelper?.getCity() ?: "")
    }

    override fun onLoginFailed() {
        Logger.log("onInitFail")
        navigateNext(false)
    }

    override fun onOtherLoginClick() {
        Logger.log("onOtherLoginClick")
        navigateNext(false)
    }
}
