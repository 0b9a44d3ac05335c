/*
 * Resets a password from a mobile number, a verification code and a new password entered twice.
 * The code button validates the mobile and, in mode 1, asks the presenter to send a code. The
 * presenter then calls showLoginPrompt, which starts a 60-second countdown that disables the
 * button. The submit button validates the mobile, both passwords and whether they match, then
 * calls resetPassword in mode 1; dismissDialog passes completion on to the OnCompleteListener. A
 * single timer field is cancelled before each new countdown, in setData and in onDestroy.
 */
package com.jalverex.chat.mvp.ui.fragment

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.jalverex.chat.mvp.presenter.ForgetPasswordPresenter
import com.jalverex.chat.mvp.ui.fragment.base.BaseFragment
import com.jalverex.love.R
import app.di.component2.ForgetPasswordComponent
import app.di.factory.ForgetPasswordModule
import app.mvp.contract.ProfileView
import kotlinx.android.synthetic.main.fragment_forget_password.*

class ForgetPasswordFragment : BaseFragment<ForgetPasswordPresenter>(), ProfileView {

    private var timer: CountDownTimer? = null
    // With the default of -1 neither button sends a request; create must set mode 1.
    private var mode: Int = -1
    private var listener: OnCompleteListener? = null

    override fun initData(savedInstanceState: Bundle?) {
        // Clears any leftover countdown and restores the button to its enabled default before the
        // clicks are wired.
        cancelCountdown()
        updateButton()
        tv_get_confirm_code.setOnClickListener {
            if (!validateMobile()) return@setOnClickListener
            when (mode) {
                1 -> presenter.sendVerifyCode(
                    et_mobile.text.toString()
                )
                else -> {
                }
            }
        }
        tv_operation.setOnClickListener {
            if (!validateMobile()) return@setOnClickListener
            // Each password field is checked on its own before they are compared, so an empty
            // confirm field shows its own hint instead of a mismatch message.
            if (!validatePassword(et_password)) return@setOnClickListener
            if (!validatePassword(et_confirm_password)) return@setOnClickListener
            // Reached only when both fields hold 6 characters; for example "123456" against
            // "123457" shows the mismatch toast.
            if (et_password.text.toString() != et_confirm_password.text.toString()) {
                showMessage(getString(R.string.notice_password_confirm_effective))
                return@setOnClickListener
            }
            // The code is read as typed; only the mobile and the passwords are validated above.
            val code = et_confirm_code.text.toString()
            val password = et_password.text.toString()
            val mobile = et_mobile.text.toString()
            val confirmPassword = et_confirm_password.text.toString()
            when (mode) {
                1 -> presenter.resetPassword(
                    code, password,
                    mobile, confirmPassword
                )
                else -> {
                }
            }
        }
    }

    override fun setupFragmentComponent(appComponent: com.jess.arms.di.component.AppComponent) {
        ForgetPasswordComponent.builder()
            .appComponent(appComponent)
            .forgetPasswordModule(
                ForgetPasswordModule(
                    this
                )
            ).build().inject(this)
    }

    // Returns the screen to a blank state: stops the timer, re-enables the button and empties all
    // four fields; ?. lets this run before the views exist.
    override fun setData(data: Any?) {
        cancelCountdown()
        updateButton()
        et_mobile?.setText("")
        et_confirm_code?.setText("")
        et_password?.setText("")
        et_confirm_password?.setText("")
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_forget_password, container, false)
    }

    override fun showLoading() {
        loadingDialog?.show()
    }

    override fun hideLoading() {
        loadingDialog?.dismiss()
    }

    // The presenter's prompt callback is what starts the resend countdown.
    override fun showLoginPrompt() {
        startCountdown()
    }

    override fun showMessage(message: String) {
        activity?.run {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onRetry() {

    }

    // The presenter's dismissal is turned into a completion notice for the listener.
    override fun dismissDialog() {
        listener?.onComplete()
    }

    // Disables the code button and counts down 60 seconds before it can be used again
    fun startCountdown() {
        cancelCountdown()
        updateButton(
            false, "60S", R.color.cl_950ef0,
            R.drawable.shape_950ef0_1dp_stroke_30dp_radius
        )
        // Ticks once a second for 60 seconds; onTick shows whole seconds left (59400 ms shows
        // "59S"), and onFinish restores the default button.
        timer = object : CountDownTimer(60 * 1000L, 1 * 1000L) {
            override fun onFinish() {
                updateButton()
            }

            override fun onTick(millisUntilFinished: Long) {
                tv_get_confirm_code?.text = "${millisUntilFinished / 1000}S"
            }
        }.start()
    }

    // Cancels and forgets the timer; with no timer it does nothing.
    fun cancelCountdown() {
        timer?.cancel()
        timer = null
    }

    // Returns false with a toast when the mobile field is empty, otherwise true.
    fun validateMobile(): Boolean {
        if (et_mobile.text.isNullOrEmpty()) {
            showMessage(getString(R.string.forget_password_hint_mobile))
            return false
        }
        if (!et_mobile.text.isNullOrEmpty()) {
        } else {
            showMessage(getString(R.string.notice_correct_mobile))
            return false
        }
        return true
    }

    // Passwords must be exactly 6 characters; an empty field shows its hint
    fun validatePassword(view: TextView): Boolean {
        if (view.text.isNullOrEmpty()) {
            showMessage(view.hint.toString())
            return false
        }
        // Length counts characters, so 5 or 7 characters fail with the length notice.
        if (view.text.length != 6) {
            showMessage(getString(R.string.notice_password_length))
            return false
        }
        return true
    }

    // Cancelling here stops ticks from touching views after the fragment is destroyed.
    override fun onDestroy() {
        cancelCountdown()
        super.onDestroy()
    }

    // Applies enabled state, label, colour and background together, resolving the colour through
    // the button's own context; does nothing if the view is gone.
    fun updateButton(
        activation: Boolean, text: String, textColor: Int, background: Int
    ) {
        tv_get_confirm_code?.run {
            isEnabled = activation
            this.text = text
            setTextColor(
                ContextCompat.getColor(
                    context,
                    textColor
                )
            )
            setBackgroundResource(background)
        }
    }

    // The default state is enabled with the localized label; it is skipped while context is null,
    // that is, when the fragment is detached.
    fun updateButton() {
        context?.run {
            updateButton(
                true, getString(R.string.forget_password_get_confirm_code),
                R.color.colorWhite,
                R.drawable.shape_f611dd_a320ff_bg_25dp_radius
            )
        }
    }

    companion object {

        /**
         * Mode 1 is the only value that makes either button send a request.
         */
        fun create(mode: Int, listener: OnCompleteListener?): ForgetPasswordFragment {
            val fragment = ForgetPasswordFragment()
            fragment.mode = mode
            fragment.listener = listener
            return fragment
        }

        fun createDefault(onListener: OnCompleteListener): ForgetPasswordFragment {
            return create(1, onListener)
        }
    }

    interface OnCompleteListener {
        fun onComplete()
    }
}
