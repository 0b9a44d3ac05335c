/*
 * Collects the details for a new bank card: card number, bank name, holder ID, holder name, bound
 * phone and a verification code. The presenter is injected through the DI component. initData
 * creates the coroutine job and then wires all listeners. Clicks go through onClick, and focus
 * changes go through onFocusChange, which moves each field's wrapper down. The send-code button
 * runs a countdown coroutine that belongs to the job, and onDestroy cancels that job. Next checks
 * the fields in a fixed order, stops at the first failure with a toast, and opens
 * UploadCardActivity once every check passes.
 */
package com.jalverex.chat.mvp.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.jalverex.chat.mvp.presenter.AddBankCardPresenter
import com.jalverex.chat.mvp.ui.activity.base.BaseActivity
import com.jalverex.chat.widget.ClearEditText
import com.jalverex.love.R
import org.jetbrains.anko.internals.AnkoInternals
import kotlinx.android.synthetic.main.activity_add_bank_card.*
import app.di.component2.AddBankCardComponentImpl
import app.di.factory.AddBankCardModule
import app.image.ImageLoader
import app.mvp.contract.ChatView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class AddBankCardActivity : BaseActivity<AddBankCardPresenter>(), ChatView, ClearEditText.OnFocusChangeListener, View.OnClickListener, CoroutineScope {

    /**
     * Parent of every coroutine launched from this activity. It is lateinit and only assigned in
     * initData, so a launch before that throws UninitializedPropertyAccessException.
     */
    lateinit var job: Job

    /**
     * Running on Main lets the countdown write to views directly. Adding the job means cancelling
     * it also cancels every child coroutine.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_add_bank_card
    }
    @SuppressLint("ClickableViewAccessibility")
    override fun initData(savedInstanceState: Bundle?) {
        // Created before initListeners, so a send-code click can never launch into an unset job.
        job = Job()
        initListeners()
    }

    override fun setupActivityComponent(appComponent: AppComponent) {

        AddBankCardComponentImpl
            .builder()
            .appComponent(appComponent)
            .addBankCardModule(AddBankCardModule(this@AddBankCardActivity))
            .build().inject(this@AddBankCardActivity)

    }

    /**
     * Shows 60S at once, then counts down. Each value from 59 to 1 arrives after a one-second
     * delay. The 1S label is set at about 59 s, and the button is restored straight after it
     * because the flow then completes.
     */
    fun startCountDown() {
        tvSendCode.isEnabled = false
        tvSendCode.text = "60S"
        tvSendCode.setTextColor(resources.getColor(R.color.cl_950ef0))
        tvSendCode.setBackgroundResource(R.drawable.shape_950ef0_1dp_stroke_30dp_radius)

        // If onDestroy cancels the job mid-countdown, delay throws CancellationException. The
        // restore lines below are then skipped, so views are not touched after destruction.
        launch {
            flow {
                for (i in 59 downTo 1) {
                    delay(1000) // 等待一秒
                    emit(i)
                }
            }.collect { remainingSeconds ->
                tvSendCode.text = remainingSeconds.toString() + "S"
            }
            // Reached only when the flow finishes normally. It re-enables the button and restores
            // its original text and style.
            tvSendCode.text = resources.getText(R.string.login_send_code)
            tvSendCode.setBackgroundResource(R.drawable.shape_bt_enabled_true)
            tvSendCode.setTextColor(resources.getColor(R.color.colorWhite))
            tvSendCode.isEnabled = true
        }
    }
    /**
     * The when matches the clicked view against the synthetic view properties. A click on linBank
     * matches a branch that does nothing; its touch listener still clears focus first.
     */
    override fun onClick(v: View?) {
        when (v) {
            tvSendCode -> {
                startCountDown()
            }
            tvNext -> {
                // Only the first failing check gives feedback. For example, with a card number and
                // bank set but a 17-character ID, the ID toast shows and the later fields are
                // never read.
                var cardNum = ImageLoader.getText(etCardNum)
                if (cardNum.isEmpty()) {
                    Toast.makeText(this@AddBankCardActivity,"请输入正确的银行卡号",Toast.LENGTH_SHORT).show()
                    return
                }
                var bankName = tvBankName.text
                if (bankName.isEmpty()) {
                    Toast.makeText(this@AddBankCardActivity,"请选择所属银行",Toast.LENGTH_SHORT).show()
                    return
                }
                var idCard = ImageLoader.getText(etIdCard)
                // The length must be exactly 18. That test alone already rejects an empty value.
                if (idCard.isEmpty() || idCard.length != 18) {
                    Toast.makeText(this@AddBankCardActivity,"请输入正确的持卡人身份证号",Toast.LENGTH_SHORT).show()
                    return
                }
                var cardMan = ImageLoader.getText(etName)
                if (cardMan.isEmpty()) {
                    Toast.makeText(this@AddBankCardActivity,"请输入持卡人姓名",Toast.LENGTH_SHORT).show()
                    return
                }
                var phone = ImageLoader.getText(etPhone)
                if (phone.isEmpty()) {
                    Toast.makeText(this@AddBankCardActivity,"请输入正确的银行卡绑定电话",Toast.LENGTH_SHORT).show()
                    return
                }
                var code = ImageLoader.getText(etCode)
                // The code must be exactly 6 characters. This message comes from a string resource
                // through showMessage, while the other checks use inline toasts.
                if (code.isEmpty() || code.length != 6) {
                    showMessage(getString(R.string.notice_correct_confirm_code))
                    return
                }
                // Runs only after all six checks pass.
                AnkoInternals.internalStartActivity(this,UploadCardActivity::class.java)
            }
            tvAgreement -> {
                Toast.makeText(this@AddBankCardActivity,"进入条款",Toast.LENGTH_SHORT).show()
            }
            linBank -> {
            }
        }
    }

    /**
     * Cancelling the job stops a running countdown so it no longer updates this activity's views.
     */
    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
    }

    /**
     * For each of the five inputs, its wrapper gets a 15dp top margin while focused or non-empty,
     * and 0 when blurred and empty. For example, at density 3, dip2px turns 15dp into 45 px. The
     * cast throws ClassCastException if a wrapper's params are not MarginLayoutParams.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (v == etCardNum) {
            var cp: ViewGroup.MarginLayoutParams = tllCard.layoutParams as ViewGroup.MarginLayoutParams
            if (!hasFocus) {
                if (ImageLoader.getText(etCardNum).length > 0) {
                    cp.topMargin = ArmsUtils.dip2px(applicationContext, 15f)
                } else {
                    cp.topMargin = 0
                }
            } else {
                cp.topMargin = ArmsUtils.dip2px(applicationContext, 15f)
            }
            // Reassigning layoutParams is what makes the new margin take effect.
            tllCard.layoutParams = cp
        } else if (v == etIdCard) {
            var cp: ViewGroup.MarginLayoutParams = tllIdCard.layoutParams as ViewGroup.MarginLayoutParams
            if (!hasFocus) {
                if (ImageLoader.getText(etIdCard).length > 0) {
                    cp.topMargin = ArmsUtils.dip2px(applicationContext, 15f)
                } else {
                    cp.topMargin = 0
                }
            } else {
                cp.topMargin = ArmsUtils.dip2px(applicationContext, 15f)
            }
            tllIdCard.layoutParams = cp
        } else if (v == etName) {
            var cp: ViewGroup.MarginLayoutParams = tllName.layoutParams as ViewGroup.MarginLayoutParams
            if (!hasFocus) {
                if (ImageLoader.getText(etName).length > 0) {
                    cp.topMargin = ArmsUtils.dip2px(applicationContext, 15f)
                } else {
                    cp.topMargin = 0
                }
            } else {
                cp.topMargin = ArmsUtils.dip2px(applicationContext, 15f)
            }
            tllName.layoutParams = cp
        } else if (v == etPhone) {
            var cp: ViewGroup.MarginLayoutParams = tllPhone.layoutParams as ViewGroup.MarginLayoutParams
            if (!hasFocus) {
                if (ImageLoader.getText(etPhone).length > 0) {
                    cp.topMargin = ArmsUtils.dip2px(applicationContext, 15f)
                } else {
                    cp.topMargin = 0
                }
            } else {
                cp.topMargin = ArmsUtils.dip2px(applicationContext, 15f)
            }
            tllPhone.layoutParams = cp
        } else if (v == etCode) {
            var cp: ViewGroup.MarginLayoutParams = tllCode.layoutParams as ViewGroup.MarginLayoutParams
            if (!hasFocus) {
                if (ImageLoader.getText(etCode).length > 0) {
                    cp.topMargin = ArmsUtils.dip2px(applicationContext, 15f)
                } else {
                    cp.topMargin = 0
                }
            } else {
                cp.topMargin = ArmsUtils.dip2px(applicationContext, 15f)
            }
            tllCode.layoutParams = cp
        }
    }

    override fun showMessage(message: String) {
        Toast.makeText(this@AddBankCardActivity,message,Toast.LENGTH_SHORT).show()
    }

    /**
     * progressDialog comes from the base class. The safe call does nothing when it is null.
     */
    override fun showLoading() {
        progressDialog?.show()
    }

    override fun hideLoading() {
        progressDialog?.dismiss()
    }

    override fun killMyself() {
        finish()
    }

    /**
     * Registers this activity as the focus listener for the five inputs and as the click listener
     * for four views.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun initListeners() {
        etCardNum.onFocusChangeListener = this
        etIdCard.onFocusChangeListener = this
        etName.onFocusChangeListener = this
        etPhone.onFocusChangeListener = this
        etCode.onFocusChangeListener = this

        tvSendCode.setOnClickListener(this)
        tvNext.setOnClickListener(this)
        tvAgreement.setOnClickListener(this)
        linBank.setOnClickListener(this)

        // Touching outside the inputs drops focus and hides the keyboard
        linParent.setOnTouchListener { v, event ->
            etCardNum.clearFocus()
            etIdCard.clearFocus()
            etName.clearFocus()
            etCode.clearFocus()
            etPhone.clearFocus()
            ImageLoader.hideKeyboard(this@AddBankCardActivity)
            false
        }

        // A touch on the bank row also drops focus and hides the keyboard. Returning false leaves
        // the touch unconsumed, so the click still reaches onClick.
        linBank.setOnTouchListener { v, event ->
            etCardNum.clearFocus()
            etIdCard.clearFocus()
            etName.clearFocus()
            etCode.clearFocus()
            etPhone.clearFocus()
            ImageLoader.hideKeyboard(this@AddBankCardActivity)
            false
        }
    }
}
