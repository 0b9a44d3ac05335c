/*
 * Lets the user pick an area code, enter a mobile number, request a six-digit code and submit it,
 * with `type` (1 or 2, set by the companion factories) choosing which pair of presenter calls is
 * made. The presenter answers through the LoadingView2 callbacks: showError starts a 60-second
 * resend countdown that disables the request button, onVerifyFailed shows a notice that can't be
 * cancelled, and showLoading7 forwards to the CloseListener. Tapping tv_num opens ChoiceActivity,
 * and the area code is filled in when a Country arrives on the event bus. The timer and the dialog
 * each live in one nullable field that is cleared before being replaced and when the view or
 * fragment is destroyed.
 */
package com.jalverex.chat.mvp.ui.fragment

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.jalverex.chat.mvp.model.entry.Country
import com.jalverex.chat.mvp.presenter.VerifyIdentidyPresenter
import com.jalverex.chat.mvp.ui.activity.ChoiceActivity
import com.jalverex.chat.mvp.ui.fragment.base.BaseFragment
import com.jalverex.chat.widget.dialog.NoticeDialog
import com.jalverex.love.R
import kotlinx.android.synthetic.main.fragment_verify_identidy.*
import com.jess.arms.di.component.AppComponent
import app.di.component2.VerifyIdentidyComponent
import app.di.factory.VerifyIdentityModule
import app.mvp.contract.LoadingView2
import org.simple.eventbus.Subscriber

// 身份验证fragment
class VerifyIdentidyFragment : BaseFragment<VerifyIdentidyPresenter>(), LoadingView2 {

    // 倒计时
    private var countDownTimer: CountDownTimer? = null

    // 通知提醒弹框
    private var noticeDialog: NoticeDialog? = null

    /**
     * Set only through the factory, called when showLoading7 runs, and dropped in onDestroy so the
     * fragment stops holding the caller.
     */
    private var listener: CloseListener? = null
    /**
     * 1 or 2 picks the notice text and the send and submit calls; any other value leaves both
     * buttons doing nothing once validation passes.
     */
    private var type:Int =1

    override fun onVerifyFailed() {
        // 提示失败
        showFailureNotice()
    }


    override fun setupFragmentComponent(appComponent: AppComponent) {
        //依赖注入的入口
        VerifyIdentidyComponent.builder()
            .setAppComponent(appComponent)
            .setModule(VerifyIdentityModule(this))
            .build()
            .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_verify_identidy, container, false)
    }
    override fun initData(savedInstanceState: Bundle?) {
        val text =when(type){
            1->getString(R.string.verify_identidy_type1)
            2->getString(R.string.change_info)
            else->""
        }
        // String.replace swaps every '*' in the template, not just the first.
        tv_notice.text =
            getString(R.string.verify_identidy_notice).replace("*", text)

        tv_num.setOnClickListener {
            startActivity(ChoiceActivity.Navigator.newIntent(it.context))
        }

        tv_get_confirm_code
            .setOnClickListener {
                // The area code is checked before the number, so when both are empty only the
                // area-code message shows.
                if (tv_num.text.isNullOrEmpty()) {
                    showMessage(getString(R.string.notice_select_area_code))
                    return@setOnClickListener
                }

                if (et_mobile.text.isNullOrEmpty()) {
                    showMessage(getString(R.string.notice_correct_mobile))
                    return@setOnClickListener
                }
                when(type){
                    1->presenter.sendSmsCode((tv_num.text.toString()), (et_mobile.text.toString()))
                    2->presenter.sendVerifyCode((tv_num.text.toString()), (et_mobile.text.toString()))
                }

            }

        tv_operation.setOnClickListener {
            if (et_mobile.text.isNullOrEmpty()) {
                showMessage(getString(R.string.notice_correct_mobile))
                return@setOnClickListener
            }

            // The length must be exactly 6, so a 5- or 7-character entry gets the same message as
            // an empty one; unlike the send button, this path does not check the area code.
            if (et_confirm_code.text.isNullOrEmpty()
                || et_confirm_code.text.length != 6
            ) {
                showMessage(getString(R.string.notice_correct_confirm_code))
                return@setOnClickListener
            }



            when(type){
                1->presenter.submitVerify((et_mobile.text).toString(), (et_confirm_code.text).toString())
                2->presenter.verifyCode((et_mobile.text).toString(), (et_confirm_code.text).toString())
            }

        }
    }

    override fun showLoading() {
        loadingDialog?.show()
    }

    override fun hideLoading() {
        loadingDialog?.dismiss()
    }

    override fun showLoading7() {
        listener?.onClose()
    }

    /**
     * Runs when a Country is posted with the CHOICE_COUNTRY tag; the safe call skips the update
     * when the view is gone.
     */
    @Subscriber(tag = "CHOICE_COUNTRY")
    fun choiceCountry(country: Country) {
        tv_num?.text = country.phoneCode
    }

    override fun showMessage(message: String) {
        if (activity != null)
            Toast.makeText(activity, message, Toast.LENGTH_SHORT)
                .show()
    }


    override fun showError() {
        startCountDown()
    }

    private fun startCountDown() {
        // Clearing any running timer first makes a repeat call restart from 60 rather than leave
        // two timers writing the button text.
        cancelCountDown()

        setConfirmButtonStyle(false, R.drawable.shape_950ef0_1dp_stroke_30dp_radius, R.color.cl_950ef0)
        tv_get_confirm_code.text = "60S"

        countDownTimer = object : CountDownTimer(60 * 1000L, 1000) {
            // Once the 60 seconds run out, the button gets back its enabled style and original
            // label.
            override fun onFinish() {
                setConfirmButtonStyle(true, R.drawable.shape_fa36e5_930ef0_bg_25dp_radius, R.color.colorWhite)
                tv_get_confirm_code.text = getString(R.string.login_send_code)
            }

            override fun onTick(millisUntilFinished: Long) {
                // Integer division drops the remainder, e.g. 59400 ms left shows "59S".
                tv_get_confirm_code.text = "${millisUntilFinished / 1000}S"
            }
        }

        countDownTimer?.start()
    }

    override fun onDestroyView() {
        // The timer is stopped before the view goes, because its callbacks write to
        // tv_get_confirm_code.
        cancelCountDown()
        super.onDestroyView()
    }

    override fun onDestroy() {
        dismissNoticeDialog()
        listener = null
        super.onDestroy()
    }

     class ConfirmListener: NoticeDialog.OnConfirmListener {
         override fun onConfirm() {

        }
    }

    private fun cancelCountDown() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    private fun dismissNoticeDialog() {
        // Allowing state loss lets this run from onDestroy after state has been saved without
        // throwing.
        noticeDialog?.dismissAllowingStateLoss()
        noticeDialog = null
    }

    private fun setConfirmButtonStyle(enable: Boolean, backgroundResId: Int, textColorResId: Int) {
        tv_get_confirm_code.isEnabled = enable
        tv_get_confirm_code.setBackgroundResource(backgroundResId)
        tv_get_confirm_code.setTextColor(ContextCompat.getColor(tv_get_confirm_code.context, textColorResId))
    }

    private fun showFailureNotice() {
        dismissNoticeDialog()

        noticeDialog = NoticeDialog.newInstance(
            getString(R.string.verify_identity_notice_fail),
            ConfirmListener())

        // Not cancelable, so a back press or outside tap leaves the notice open.
        noticeDialog?.isCancelable = false
        noticeDialog?.showDialog(childFragmentManager)
    }

    interface CloseListener {
        fun onClose()
    }


    companion object Factory {
        fun createOfTypeOne( onListener: CloseListener): VerifyIdentidyFragment {
            return createOfType(1,onListener)
        }
        fun createOfTypeTwo( onListener: CloseListener): VerifyIdentidyFragment {
            return createOfType(2,onListener)
        }

        /**
         * apply sets type and listener on the new instance right away, before any caller can
         * attach it, so initData already sees the chosen type.
         */
        private fun createOfType(type: Int, listener: CloseListener?): VerifyIdentidyFragment {
            return VerifyIdentidyFragment().apply {
                this.type = type
                this.listener = listener
            }
        }
    }
}
