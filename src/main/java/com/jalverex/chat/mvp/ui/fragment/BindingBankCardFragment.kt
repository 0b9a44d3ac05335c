/*
 * Runs a bank-card binding form: the user types card number, ID number, name and mobile, picks a
 * bank and an account-opening area from dialogs, requests an SMS code and then confirms. Both
 * action buttons run validateInput first, then pass the field values, provinceName, cityName and
 * the bank code kept in tv_bank's tag to the presenter. The presenter answers through the
 * ConfigView2 callbacks: showConfigurations, showCityCodes, onSmsSent, showSubmitResult and
 * onError. Bank and area lists are fetched on the first click and cached. A global-layout listener
 * on the activity content view shifts ll_parent up so the focused field stays above the soft
 * keyboard.
 */
package com.jalverex.chat.mvp.ui.fragment

import android.app.Activity
import android.graphics.Rect
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.jalverex.love.R
import com.jalverex.chat.mvp.model.entry.City
import com.jalverex.chat.mvp.model.entry.CityCodeBean
import com.jalverex.chat.mvp.model.entry.ConfigurationBean
import com.jalverex.chat.mvp.presenter.BindingBankCardPresenter
import com.jalverex.chat.mvp.ui.activity.CommonWebActivity
import com.jalverex.chat.mvp.ui.fragment.base.BaseFragment
import com.jalverex.chat.widget.MyTextInputLayout
import com.jalverex.chat.widget.dialog.ChoiceAreaDialog
import com.jalverex.chat.widget.dialog.ChoiceBottomDialog
import com.jalverex.chat.widget.dialog.NoticeDialog

import app.common.util.AgreementUrls
import app.chat.upload.AppUtils
import app.chat.upload.ClipboardUtils
import app.chat.upload.TextFormatter
import app.chat.upload.FragmentHelper
import app.di.component2.DaggerBindingBankCardComponent
import app.di.factory.BindingBankCardModule
import app.mvp.contract.ConfigView2
import kotlinx.android.synthetic.main.fragment_binding_bank_card.*
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.jalverex.chat.widget.setOnFocusListener
import com.jalverex.chat.mvp.ui.fragment.base.progressDialog

/**
 * Serves as the view the presenter reports to and as the layout listener on the activity content
 * view. The owner receives the bound card only through submitListener.
 */
class BindingBankCardFragment : BaseFragment<BindingBankCardPresenter>(), ConfigView2,
    ViewTreeObserver.OnGlobalLayoutListener  {

    /**
     * These three pixel paddings stay 0 until initData converts them from dp with a non-null
     * context. They are then copied into each LabelTextWatcher.
     */
    private var topPadding: Int = 0
    private var filledBottomPadding: Int = 0
    private var emptyBottomPadding: Int = 0
    /**
     * Assigned only by createInstance and cleared in onDestroy. A submit result that arrives after
     * that is dropped.
     */
    private var submitListener: BindingSubmitListener? = null

    /**
     * Cached bank options. An empty list makes the bank row ask the presenter instead of opening
     * the dialog.
     */
    private val bankList: ArrayList<ConfigurationBean> = ArrayList()
    private var bankDialog: ChoiceBottomDialog? = null

    /**
     * Replaced as a whole on every showCityCodes call. Its emptiness decides whether the area row
     * loads or shows.
     */
    private val areaList: MutableList<CityCodeBean> = ArrayList<CityCodeBean>()
    private var areaDialog: ChoiceAreaDialog? = null

    private var noticeDialog: NoticeDialog? = null
    private var countDownTimer: CountDownTimer? = null

    /**
     * Reused on every layout pass to receive the window's visible display frame, so no Rect is
     * allocated per pass.
     */
    private val rect = Rect()

    /**
     * Set only when the area dialog confirms. validateInput rejects the form while either name is
     * empty, whatever tv_bank_area shows.
     */
    private var provinceName: String = ""
    private var cityName: String = ""
    /**
     * The view that onGlobalLayout keeps above the keyboard. It is updated on focus gain or on a
     * row click, and never cleared on focus loss.
     */
    private var focusedView: View? = null

    /**
     * Builds the Dagger component with this fragment as the view through BindingBankCardModule,
     * which gives the presenter used by every click handler.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerBindingBankCardComponent
            .builder()
            .appComponent(appComponent)
            .bindingBankCardModule(BindingBankCardModule(this))
            .build()
            .inject(this)
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_binding_bank_card, container, false)
    }

    /**
     * Converts paddings, wires focus tracking, label watchers, the click handlers and the
     * agreement link, then attaches the layout listener.
     */
    override fun initData(savedInstanceState: Bundle?) {
        context?.let {
            topPadding = ArmsUtils.dip2px(it, 12f)
            filledBottomPadding = ArmsUtils.dip2px(it, 8f)
            emptyBottomPadding = ArmsUtils.dip2px(it, 21f)
            ArmsUtils.dip2px(it, 212f)
        }

        // Only a gain of focus is recorded. Losing focus leaves the last field tracked for the
        // keyboard shift.
        mtil_bank_card.setOnFocusListener(object : MyTextInputLayout.FocusListener {
            override fun onFocusChange(v: View, hasFocus: Boolean) {
                if (hasFocus) {
                    focusedView = mtil_bank_card
                }
            }
        })

        mtil_id_card.setOnFocusListener(object : MyTextInputLayout.FocusListener {
            override fun onFocusChange(v: View, hasFocus: Boolean) {
                if (hasFocus) {
                    focusedView = mtil_id_card
                }
            }
        })

        mtil_name.setOnFocusListener(object : MyTextInputLayout.FocusListener {
            override fun onFocusChange(v: View, hasFocus: Boolean) {
                if (hasFocus) {
                    focusedView = mtil_name
                }
            }
        })

        mtil_mobile.setOnFocusListener(object : MyTextInputLayout.FocusListener {
            override fun onFocusChange(v: View, hasFocus: Boolean) {
                if (hasFocus) {
                    focusedView = mtil_mobile
                }
            }
        })

        // For the code input, the row container rl_confirm_code is tracked instead of the input
        // layout, so the shift uses the row's bottom edge.
        mtil_confirm_code.setOnFocusListener(object : MyTextInputLayout.FocusListener {
            override fun onFocusChange(v: View, hasFocus: Boolean) {
                if (hasFocus) {
                    focusedView = rl_confirm_code
                }
            }
        })

        // The bank and area fields are filled only from dialogs. These watchers show their labels
        // and change padding once the text is set.
        tv_bank.addTextChangedListener(LabelTextWatcher(tv_label_bank, tv_bank, topPadding, filledBottomPadding, emptyBottomPadding))
        tv_bank_area.addTextChangedListener(LabelTextWatcher(tv_label_bank_area, tv_bank_area, topPadding, filledBottomPadding, emptyBottomPadding))

        // On the first click the cache is empty, so the presenter loads with isShow=true and
        // showConfigurations opens the dialog when the data arrives. Later clicks reuse bankList.
        cl_bank.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                focusedView = v
                if (bankList.isEmpty()) {
                    presenter.loadConfiguration(true)
                } else {
                    showBankDialog(bankList)
                }
            }

        })
        // Same lazy pattern as the bank row, with showCityCodes opening the dialog after a load
        // started by this click.
        cl_bank_area.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                focusedView = p0
                if (areaList.isEmpty()) {
                    presenter.loadCityCodes(true)
                } else {
                    showAreaDialog()
                }
            }
        })
        // Sending the SMS needs the whole form valid. The bank code is read from tv_bank.tag,
        // which showBankDialog sets together with the text.
        tv_get_confirm_code.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                focusedView = rl_confirm_code
                if (!validateInput()) {
                    return
                } else {
                    val cardNo: String = cet_bank_card.text.toString()
                    val bankName: String = tv_bank.text.toString()
                    val bankCode: String = tv_bank.tag.toString()
                    val idNo: String = cet_id_card.text.toString()
                    val name: String = cet_name.text.toString()
                    val mobile: String = cet_mobile.text.toString()
                    presenter.sendBindingSms(provinceName, cityName, bankName, bankCode, cardNo, idNo, name, mobile)
                }
            }

        })

        // Confirming needs a valid form and a code of exactly six characters. For example, "12345"
        // fails with notice_correct_confirm_code before the presenter is called.
        tv_operation.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (!validateInput()) {
                    return
                } else {
                    if (et_code.text.isNullOrEmpty()) {
                        showMessage(getString(R.string.binding_bank_card_notice_confirm_code))
                        return
                    }
                    if (et_code.text!!.length != 6) {
                        showMessage(getString(R.string.notice_correct_confirm_code))
                        return
                    }
                    val cardNo: String = cet_bank_card.text.toString()
                    val bankName: String = tv_bank.text.toString()
                    val bankCode: String = tv_bank.tag.toString()
                    val idNo: String = cet_id_card.text.toString()
                    val name: String = cet_name.text.toString()
                    val mobile: String = cet_mobile.text.toString()
                    val confirmCode: String = et_code.text.toString()
                    presenter.confirmBindBankCard(provinceName, cityName, bankName, bankCode, cardNo, idNo, name, mobile, confirmCode)
                }
            }

        })

        //隐私政策部分
        context?.let { ctx ->
            val agreement = getString(R.string.binding_bank_agreement)
            // The agreement string is coloured and made clickable from a locale-dependent offset.
            // A tap opens the bank agreement URL in CommonWebActivity.
            val color: Int = ContextCompat.getColor(ctx, R.color.cl_950ef0)
            val start: Int = if (AppUtils.isEnglishLocale(ctx)) 51 else 12
            val spannableStringBuilder =
                TextFormatter.setColorFrom(agreement, start, color)
            val spannableString = TextFormatter.setClickableFrom(spannableStringBuilder, start, object : View.OnClickListener {
                override fun onClick(view: View) {
                    startActivity(CommonWebActivity.createIntent(view.context, AgreementUrls.getBankUrl(view.context)))
                }
            })
            tv_agreement.text = spannableString
            // Without LinkMovementMethod the clickable span would not receive taps.
            tv_agreement.movementMethod = LinkMovementMethod.getInstance()
        }
        // Removing before adding keeps this fragment from being registered twice if initData runs
        // again on the same activity.
        unregisterLayoutListener()
        registerLayoutListener()
    }

    /**
     * Checks run in a fixed order and only the first failure is shown as a toast. They test
     * presence and length only. For example, a 17-character ID number fails at the 18-character
     * check.
     */
    private fun validateInput(): Boolean {
        if (cet_bank_card.text.isNullOrEmpty()) {
            //输入银行卡号
            showMessage(getString(R.string.binding_bank_card_notice_bank_card))
            return false
        }
        if (tv_bank.text.isNullOrEmpty()) {
            //选择银行
            showMessage(getString(R.string.binding_bank_card_notice_bank))
            return false
        }
        if (tv_bank_area.text.isNullOrEmpty() || provinceName.isEmpty() || cityName.isEmpty()) {
            //输入开户地
            showMessage(getString(R.string.binding_bank_card_notice_bank_area))
            return false
        }
        if (cet_id_card.text.isNullOrEmpty()) {
            //输入身份证号
            showMessage(getString(R.string.binding_bank_card_notice_id_card))
            return false
        }
        if (cet_id_card.text!!.length != 18) {
            //请正确填写您的真实身份证号
            showMessage(getString(R.string.binding_bank_card_notice_id_card_effective))
            return false
        }

        if (cet_name.text.isNullOrEmpty()) {
            //输入姓名
            showMessage(getString(R.string.binding_bank_card_notice_name))
            return false
        }
        if (cet_mobile.text.isNullOrEmpty()) {
            //输入手机号码
            showMessage(getString(R.string.binding_bank_card_notice_mobile))
            return false
        }
        if (cet_mobile.text.isNullOrEmpty()) {
            //请输入正确的手机号码
            showMessage(getString(R.string.notice_correct_mobile))
            return false
        }
        return true
    }

    /**
     * Any running timer is cancelled first, so a repeat send restarts at 60. Ticks show whole
     * seconds by integer division, for example 59,400 ms becomes "59S". onFinish re-enables the
     * button and restores the send label.
     */
    private fun startConfirmCountdown() {
        cancelCountdown()
        updateConfirmButton(false, R.drawable.shape_950ef0_1dp_stroke_30dp_radius, R.color.cl_950ef0)
        tv_get_confirm_code.text = "60S"
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onFinish() {
                updateConfirmButton(true, R.drawable.shape_fa36e5_930ef0_bg_25dp_radius, R.color.colorWhite)
                tv_get_confirm_code.text = getString(R.string.login_send_code)
            }

            override fun onTick(millisUntilFinished: Long) {
                tv_get_confirm_code.text = (millisUntilFinished / 1000).toString() + "S"
            }

        }
        countDownTimer?.start()
    }

    /**
     * Cancelling before nulling stops pending ticks from writing into tv_get_confirm_code after
     * the view is gone.
     */
    private fun cancelCountdown() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * Applies the enabled state, background drawable and text colour together, so the button's
     * look matches whether it can be pressed.
     */
    private fun updateConfirmButton(isEnable: Boolean, res: Int, resColor: Int) {
        tv_get_confirm_code.isEnabled = isEnable
        tv_get_confirm_code.setBackgroundResource(res)
        tv_get_confirm_code.setTextColor(ContextCompat.getColor(tv_get_confirm_code.context, resColor))
    }

    /**
     * Appends the received options to the cache. isShow is true when the load was started by a
     * bank-row click.
     */
    override fun showConfigurations(data: java.util.ArrayList<ConfigurationBean>, isShow: Boolean) {
        this.bankList.addAll(data)
        if (isShow) {
            showBankDialog(bankList)
        }
    }

    /**
     * The label list is built in the same order as configurations, so the selected position maps
     * back to the same entry. The label becomes the text and the value becomes the tag.
     */
    private fun showBankDialog(configurations: ArrayList<ConfigurationBean>) {
        dismissBankDialog()
        val items: ArrayList<CharSequence> = ArrayList()
        for (item in configurations) {
            items.add(item.label)
        }
        bankDialog = ChoiceBottomDialog(items, getString(R.string.dialog_add_bank_title))
        bankDialog?.setOnConfirmListener(object : ChoiceBottomDialog.OnConfirmListener {
            override fun onConfirm(position: Int) {
                tv_bank.text = configurations[position].label
                tv_bank.tag = configurations[position].value
            }

        })
        // Any earlier dialog was already dismissed at the start of this method, so at most one
        // bank dialog is shown.
        bankDialog?.show(childFragmentManager, "bankDialog")
    }

    /**
     * Clears before adding, so a repeated load does not duplicate areas.
     */
    override fun showCityCodes(data: List<CityCodeBean>, isShow: Boolean) {
        areaList.clear()
        areaList.addAll(data)
        if (isShow) {
            showAreaDialog()
        }
    }

    /**
     * Opens a 487dp-tall area picker only while a context exists. On confirm it stores both names
     * and shows them joined with no separator, for example "A" and "B" give "AB".
     */
    private fun showAreaDialog() {
        dismissAreaDialog()
        context?.let { ctx ->
            areaDialog = ChoiceAreaDialog.newInstance(getString(R.string.binding_bank_card_bank_area), areaList,
                ArmsUtils.dip2px(ctx, 487f), object : ChoiceAreaDialog.OnAreaConfirmListener {
                override fun onConfirm(cityCode: CityCodeBean, city: City) {
                    provinceName = cityCode.name
                    cityName = city.name
                    tv_bank_area.text = cityCode.name + city.name
                }
            })
            areaDialog?.showDialog(childFragmentManager)
        }
    }

    /**
     * Forwards the presenter's result unchanged to the owner. It does nothing if no listener is
     * set.
     */
    override fun showSubmitResult(
        province: String,
        city: String,
        bankName: String,
        cardNumber: String,
        bankCode: String,
        idCard: String,
        name: String,
        mobile: String,
        hyAuthUid: String
    ) {
        submitListener?.onSubmit(province, city, bankName, cardNumber, bankCode, idCard, name, mobile, hyAuthUid)
    }

    /**
     * The countdown starts only after the presenter reports a sent SMS. The button stays enabled
     * otherwise.
     */
    override fun onSmsSent() {
        startConfirmCountdown()
    }

    /**
     * Shows a toast only while attached to an activity. Messages that arrive after detaching are
     * dropped.
     */
    override fun showMessage(message: String) {
        activity?.let {
            Toast.makeText(it, message, Toast.LENGTH_SHORT).show()
        }
    }

    override fun showLoading() {
        progressDialog?.show()
    }

    override fun hideLoading() {
        progressDialog?.dismiss()
    }

    override fun killMyself() {
    }

    override fun setData(data: Any?) {

    }

    /**
     * All dialogs are dismissed with state loss allowed, so this works even after the instance
     * state has been saved.
     */
    override fun onDestroy() {
        this.submitListener = null
        dismissBankDialog()
        dismissNoticeDialog()
        dismissAreaDialog()
        super.onDestroy()
    }

    /**
     * The listener is removed here because onGlobalLayout touches this fragment's views. Clearing
     * bankList makes a recreated view load again, and the timer is stopped because it writes into
     * the button.
     */
    override fun onDestroyView() {
        unregisterLayoutListener()
        this.bankList.clear()
        cancelCountdown()
        super.onDestroyView()
    }

    /**
     * Errors go to a non-cancelable notice dialog rather than a toast.
     */
    override fun onError(reason: String) {
        showNoticeDialog(reason)
    }

    /**
     * Only one notice dialog exists at a time, and its confirm callback is empty.
     */
    private fun showNoticeDialog(message: String) {
        dismissNoticeDialog()
        noticeDialog = NoticeDialog.newInstance(message, object : NoticeDialog.OnConfirmListener {
            override fun onConfirm() {
            }
        })
        noticeDialog?.isCancelable = false
        noticeDialog?.showDialog(childFragmentManager)
    }

    /**
     * Returns early when detached. The real work is posted to ll_parent so it runs after the
     * current layout pass.
     */
    override fun onGlobalLayout() {
        if (activity == null || view == null) {
            return
        }

        // 软键盘弹出时上移布局，避免遮挡获得焦点的输入框
        ll_parent?.post(object : Runnable {
            override fun run() {
                val ll_body: LinearLayout? = ll_parent

                if (ll_body != null) {
                    val screenHeight = ClipboardUtils.getScreenHeight(activity!!)
                    val view = activity!!.findViewById<View>(android.R.id.content)
                    view.getWindowVisibleDisplayFrame(rect)

                    val keyboardHeight = screenHeight - rect.bottom
                    // The keyboard counts as open when the hidden height is over a fifth of the
                    // screen. For example, with a screen of 2000 and rect.bottom 1200, 800 is
                    // above 400.
                    if (keyboardHeight > screenHeight / 5) {
                        val focusedView = focusedView
                        if (null != focusedView) {
                            // The screen position already includes any earlier translation, so
                            // each pass shifts only by the overlap that remains.
                            val location = FragmentHelper.getLocationOnScreen(focusedView)
                            val bottom = location[1] + focusedView.height
                            val visibleBottom = screenHeight - keyboardHeight
                            if (bottom > visibleBottom) {
                                // The body moves up by exactly the overlap. For example, a focused
                                // view at y 1100 that is 150 tall ends at 1250; with the visible
                                // bottom at 1200, translationY drops by 50.
                                ll_body.translationY = ll_body.translationY - (location[1] + focusedView.height - visibleBottom).toFloat()
                            }
                        }
                    } else {
                        // When the keyboard is closed the body is reset to 0. The check skips the
                        // write if it is already there.
                        if (ll_body.translationY == 0f) {
                            return
                        }
                        ll_body.translationY = 0f
                    }
                }
            }
        })
    }
    /**
     * Attaches to the ViewTreeObserver of android.R.id.content. It does nothing when no activity
     * is attached.
     */
    private fun registerLayoutListener() {
        val activity: Activity? = activity
        if (null != activity) {
            val view: View = activity.findViewById<View>(android.R.id.content)
            if (null != view) {
                val viewTreeObserver: ViewTreeObserver = view.viewTreeObserver
                viewTreeObserver?.addOnGlobalLayoutListener(this)
            }
        }
    }

    /**
     * Mirror of registerLayoutListener for the same observer and the same listener instance.
     */
    private fun unregisterLayoutListener() {
        val activity: Activity? = activity
        if (null != activity) {
            val view: View = activity.findViewById<View>(android.R.id.content)
            if (null != view) {
                val viewTreeObserver: ViewTreeObserver = view.viewTreeObserver
                viewTreeObserver?.removeOnGlobalLayoutListener(this)
            }
        }
    }

    /**
     * Nulling the field after dismissing lets the next show create a fresh dialog. The same
     * pattern holds for the notice and area dialogs.
     */
    private fun dismissBankDialog() {
        bankDialog?.dismissAllowingStateLoss()
        bankDialog = null
    }

    private fun dismissNoticeDialog() {
        noticeDialog?.dismissAllowingStateLoss()
        noticeDialog = null
    }

    private fun dismissAreaDialog() {
        areaDialog?.dismissAllowingStateLoss()
        areaDialog = null
    }

    companion object {
        /**
         * The only place submitListener is assigned. The listener is kept in a field, not in the
         * fragment arguments.
         */
        fun createInstance(onListener: BindingSubmitListener): BindingBankCardFragment {
            val fragment = BindingBankCardFragment()
            fragment.submitListener = onListener
            return fragment
        }
    }

    /**
     * Uses emptiness as the label switch. Empty text hides the label and uses the larger bottom
     * padding. Filled text shows it with the smaller padding, and the top padding never changes.
     */
    private class LabelTextWatcher(
        private val labelView: TextView,
        private val contentView: TextView,
        private val topPadding: Int,
        private val filledBottomPadding: Int,
        private val emptyBottomPadding: Int
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            if (TextUtils.isEmpty(s)) {
                labelView.visibility = View.GONE
                contentView.setPadding(0, topPadding, 0, emptyBottomPadding)
            } else {
                labelView.visibility = View.VISIBLE
                contentView.setPadding(0, topPadding, 0, filledBottomPadding)
            }
        }

    }

    /**
     * Receives the finished binding. Argument order matches showSubmitResult, so the bank name
     * comes before the card number and the bank code.
     */
    interface BindingSubmitListener {
        fun onSubmit(
            province: String,
            city: String,
            bankName: String,
            cardNo: String,
            bankCode: String,
            idNo: String,
            name: String,
            mobile: String,
            payAuthUid: String
        )
    }
}
