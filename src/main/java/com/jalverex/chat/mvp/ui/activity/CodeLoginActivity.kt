package com.jalverex.chat.mvp.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.WindowManager
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.jalverex.chat.di.module.CodeLoginModule
import com.jalverex.chat.mvp.model.entry.AreaCodeBean
import com.jalverex.chat.mvp.model.entry.Country
import com.jalverex.chat.mvp.presenter.CodeLoginPresenter
import com.jalverex.chat.mvp.ui.activity.base.BaseActivity
import com.jalverex.chat.mvp.ui.adapter.BaseSuperAdapter
import com.jalverex.love.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import app.di.component2.DaggerCodeLoginComponent
import app.image.hideKeyboard
import app.image.content
import app.mvp.contract.ActivityView2
import app.map.location.LocationHelper
import app.chat.upload.AppUtils
import com.jess.arms.di.component.AppComponent

import kotlinx.android.synthetic.main.activity_code_login.*

import me.jessyan.rxerrorhandler.core.RxErrorHandler

import org.simple.eventbus.Subscriber

import javax.inject.Inject

class CodeLoginActivity : BaseActivity<CodeLoginPresenter>(), ActivityView2, View.OnClickListener {

    @Inject
    lateinit var rxErrorHandler: RxErrorHandler

    @Inject
    lateinit var layoutManager: LinearLayoutManager

    @Inject
    lateinit var adapter: BaseSuperAdapter<AreaCodeBean, BaseViewHolder>

    var loginHelper: LocationHelper? = null
    var countDownTimer: CountDownTimer? = null
    val self get() = this

    override fun initData(savedInstanceState: Bundle?) {
        // The default area code comes from the locale: +1 for English, +86 otherwise.
        // choiceCountry replaces it later.
        tvAreaCode.text = if (AppUtils.isEnglishLocale(this)) "+1" else "+86"

        loginHelper = LocationHelper(this, rxErrorHandler)
        // Permissions are asked for early so coordinates and city can be sent at login. Without
        // them, empty strings go to the presenter.
        loginHelper?.requestPermissions()

        etPhone.isFocusable = true
        etPhone.isFocusableInTouchMode = true
        etPhone.requestFocus()
        // The phone field gets focus and the keyboard is shown as soon as the screen opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)

        setListeners()

    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerCodeLoginComponent
                .builder()
                .appComponent(appComponent)
                .codeLoginModule(CodeLoginModule(this))
                .build()
                .inject(this)
    }

    override fun getActivity(): Activity = self

    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int = R.layout.activity_code_login

    /**
     * This starts the 60-second resend countdown. Any earlier timer is cancelled first, so only
     * one updates the button, and the button stays disabled until onFinish.
     */
    override fun dismissLoading() {
        cancelCountdown()
        btGetCode.isEnabled = false
        val phone = resources.getString(R.string.login_send_code_agin)
        // The "0" in the label template is replaced by the seconds left. For example, 42300 ms
        // gives 42300 / 1000 = 42.
        btGetCode.text = phone.replace("0", "60")
        etCode.isFocusable = true
        etCode.isFocusableInTouchMode = true
        etCode.requestFocus()
        // The countdown runs 60000 ms in total and ticks every 1000 ms.
        countDownTimer = object : CountDownTimer(60000.toLong(), 1000) {
            override fun onFinish() {
                btGetCode.text = resources.getText(R.string.login_send_code)
                btGetCode.isEnabled = true
            }

            override fun onTick(millisUntilFinished: Long) {
                btGetCode.text = phone.replace("0", (millisUntilFinished / 1000).toString())
            }
        }
        countDownTimer?.start()
    }

    /**
     * The tag must match the one the country picker posts with. A "+" is put in front of the phone
     * code.
     */
    @Subscriber(tag = "CHOICE_COUNTRY")
    fun choiceCountry(country: Country) {
        tvAreaCode.text = "+" + country.phoneCode
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setListeners() {
        btGetCode.setOnClickListener(this)
        tvLogin.setOnClickListener(this)
        tvAreaCode.setOnClickListener(this)
        // Returning false leaves the touch unconsumed. Tapping the background only clears focus
        // and hides the keyboard.
        clParent.setOnTouchListener { _, _ ->
            etPhone.clearFocus()
            etCode.clearFocus()
            hideKeyboard(this)
            false
        }
    }

    fun cancelCountdown() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun onClick(v: View) {
        when (v) {
            tvLogin -> {
                // The code must be exactly 6 characters. Anything else shows a notice and sends
                // nothing.
                if (etCode.content().length != 6) {
                    val string = getString(R.string.notice_correct_confirm_code)
                    showMessage(string)
                    return
                }
                // If the helper has no position or city, empty strings are sent in their place.
                presenter?.oneKeyLogin(
                    etCode.content(),
                    etPhone.content(),
                    loginHelper?.latitudeText ?: "",
                    loginHelper?.longitudeText ?: "",
                    loginHelper?.city ?: "")
            }
            btGetCode -> {
                // The area code must not be empty before a code can be requested.
                if (tvAreaCode.text.isNullOrEmpty()) {
                    val string = getString(R.string.notice_select_area_code)
                    showMessage(string)
                    return
                }

                if (etPhone.text.isNullOrEmpty()) {
                    Toast.makeText(this, resources.getText(R.string.login_phone_num_erro), Toast.LENGTH_SHORT).show()
                    return
                }

                presenter.sendSmsCode(tvAreaCode.text.toString(), etPhone.content())
            }
            tvAreaCode -> {
                startActivity(ChoiceActivity.createIntent(this))
            }
        }
    }

    override fun onDestroy() {
        // The timer is cancelled before super.onDestroy so no tick or finish callback touches
        // views after the screen is gone.
        cancelCountdown()
        loginHelper?.destroy()
        loginHelper = null
        super.onDestroy()
    }

    override fun killMyself() {
        finish()
    }

    override fun showLoading() {
        progressDialog?.show()
    }

    override fun hideLoading() {
        progressDialog?.dismiss()
    }

}
