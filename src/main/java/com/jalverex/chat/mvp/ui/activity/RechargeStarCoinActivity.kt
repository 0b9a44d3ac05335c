/*
 * Runs a bottom-sheet screen for buying star coins: the user picks a package in a grid, picks the
 * ALI option or a second option that is the account balance or a bank card, then enters a
 * password. The presenter sends account info, package configurations and bank lists back through
 * the view callbacks, and each callback stores its state and calls updatePayment to redraw the
 * payment rows. A purchase then runs the operation button checks, the password dialog,
 * fetchPublicKey, showRecharge (which branches on payType) and a success path. That success path
 * posts an event, opens the result screen and finishes.
 */
package com.jalverex.chat.mvp.ui.activity

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

import app.common.util.AgreementUrls

import com.jalverex.chat.mvp.model.entry.AccountInfo
import com.jalverex.chat.mvp.model.entry.Bank
import com.jalverex.chat.mvp.model.entry.isApprovalSuccess
import com.jalverex.chat.mvp.model.entry.ConfigurationBean
import com.jalverex.chat.mvp.presenter.RechargeStarCoinPresenter
import com.jalverex.chat.mvp.ui.activity.base.BaseActivity
import com.jalverex.chat.mvp.ui.adapter.RechargeStarCoinAdapter
import com.jalverex.chat.widget.dialog.ChoiceBottomDialog
import com.jalverex.chat.widget.dialog.InputPasswordDialog
import com.jalverex.chat.widget.dialog.NoticeDialog
import com.jalverex.love.R

import app.di.component2.DaggerRechargeStarCoinComponent
import app.di.factory.RechargeStarCoinModule
import app.mvp.contract.AccountView
import app.chat.upload.AppUtils
import app.chat.upload.ClipboardUtils
import app.chat.upload.PaymentHelper
import app.chat.upload.TextFormatter

import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import kotlinx.android.synthetic.main.activity_recharge_star_coin.*

import org.simple.eventbus.EventBus

import javax.inject.Inject
import com.jalverex.chat.mvp.ui.activity.base.getProgressDialog

class RechargeStarCoinActivity : BaseActivity<RechargeStarCoinPresenter>(), AccountView, RechargeStarCoinAdapter.OnCoinSelectListener {
    @Inject
    lateinit var adapter: RechargeStarCoinAdapter
    private var accountInfo: AccountInfo? = null
    private var selectedConfig: ConfigurationBean? = null
    /**
     * Only updatePayment assigns this, so it always matches the radio button that updatePayment
     * last checked.
     */
    private var payType: Int = PAY_TYPE_ALI
    /**
     * Set to the first approved card when the bank list first loads, or to the card picked in the
     * choice dialog.
     */
    private var selectedBank: Bank? = null
    private var choiceDialog: ChoiceBottomDialog? = null
    private var passwordDialog: InputPasswordDialog? = null
    private var noticeDialog: NoticeDialog? = null
    /**
     * Holds the subscription from the last startPayment call, so that a later call or onDestroy
     * can dispose it.
     */
    private var paymentDisposable: Disposable? = null

    override fun getLayoutId(bundle: Bundle?): Int = R.layout.activity_recharge_star_coin

    override fun initData(bundle: Bundle?) {
        overridePendingTransition(R.anim.set_translate_alpha_from_0_to_1, R.anim.set_translate_alpha_from_1_to_0)
        // Stretches the window to the full screen size and anchors it to the bottom. On devices
        // with a notch, the y offset moves it by the notch height.
        val params = window.attributes.apply {
            height = ArmsUtils.getScreenHeight(this@RechargeStarCoinActivity)
            width = ArmsUtils.getScreenWidth(this@RechargeStarCoinActivity)
            gravity = Gravity.BOTTOM
            if (ClipboardUtils.hasNotch(window!!.windowManager)) {
                y = ClipboardUtils.getNotchHeight(this@RechargeStarCoinActivity)
            }
        }
        window.attributes = params
        initView()
        setupListeners()
        // Each result handler calls updatePayment, which draws nothing until both account info and
        // a selected configuration are present. The rows are therefore drawn by whichever of these
        // two results arrives last.
        presenter.loadAccountInfo()
        presenter.loadConfigurations()
        presenter?.loadBankList(REQUEST_TYPE_INIT)
    }

    private fun initView() {
        ArmsUtils.configRecyclerView(rv_star_coin, GridLayoutManager(this, 3))
        rv_star_coin.setAdapter(adapter)
        tv_operation.text = getString(R.string.recharge_star_coin_operation)
        val agreement = getString(R.string.recharge_star_coin_agreement)
        val color = ContextCompat.getColor(this, R.color.cl_a420ff)
        // The coloured, clickable part of the agreement text starts at this character offset,
        // which depends on the locale. The span runs from that offset onward.
        val start = if (AppUtils.isEnglishLocale(this)) 37 else 7
        val content = TextFormatter.setColorFrom(agreement, start, color)
        val result = TextFormatter.setClickableFrom(content, start, object : android.view.View.OnClickListener {
            override fun onClick(v: android.view.View?) {
                startActivity(CommonWebActivity.createIntent(this@RechargeStarCoinActivity, AgreementUrls.getPayServiceUrl(this@RechargeStarCoinActivity)))
            }
        })
        tv_agreement.text = result
        // Without LinkMovementMethod, the clickable span set above would not receive taps.
        tv_agreement.setMovementMethod(LinkMovementMethod.getInstance())
    }

    private fun setupListeners() {
        // Tapping the area outside the sheet closes the screen.
        v_interval.setOnClickListener {
            finish()
        }
        adapter.setOnCoinSelectListener(this)
        rl_ali_pay.setOnClickListener {
            updatePayment(PAY_TYPE_ALI)
        }
        // If the price is more than the surplus, the bank list is requested with
        // REQUEST_TYPE_CHOICE, so showBanks opens either the card picker or bank binding.
        // Otherwise the balance is selected. For example, a price of 5000 with a surplus of 3000
        // loads the bank list.
        rl_bank_pay.setOnClickListener {
            val acc = accountInfo ?: return@setOnClickListener
            val config = selectedConfig ?: return@setOnClickListener
            val price = config.value!!.toInt()
            if (price > acc.surplus) {
                presenter?.loadBankList(REQUEST_TYPE_CHOICE)
            } else {
                updatePayment(PAY_TYPE_BALANCE)
            }
        }
        // Checks run in order: enough balance for balance mode, then a chosen card for card mode,
        // then the heart-coin cap. Example: 999500 held plus a label of 600 gives 1000100, which
        // is above MAX_MONEY, so the purchase is refused. The label is passed on as the coin count
        // and the value as the price.
        tv_operation.setOnClickListener {
            val acc = accountInfo ?: return@setOnClickListener
            val config = selectedConfig ?: return@setOnClickListener
            val value = config.value!!.toInt()
            val label = config.label.toInt()
            if (payType == PAY_TYPE_BALANCE && acc.surplus < value) {
                showMessage(getString(R.string.recharge_star_coin_notice_not_enough))
                return@setOnClickListener
            }
            if (payType == PAY_TYPE_BANK_CARD && selectedBank == null) {
                showMessage(getString(R.string.recharge_star_coin_notice_no_bank))
                return@setOnClickListener
            }
            if (acc.heartCoin.toFloat() + label > MAX_MONEY) {
                showMessage(getString(R.string.recharge_star_coin_notice_max))
                return@setOnClickListener
            }
            showPasswordDialog(label, value)
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerRechargeStarCoinComponent
                .builder()
                .appComponent(appComponent)
                .rechargeStarCoinModule(RechargeStarCoinModule(this))
                .build()
                .inject(this)
    }

    override fun showToast(message: String) {
        showNotice(message)
    }

    override fun showError(message: String) {
        showNotice(message)
    }

    /**
     * Picking another package resets the mode to ALI, because whether the second row means balance
     * or card depends on the new price.
     */
    override fun onCoinSelected(item: ConfigurationBean) {
        selectedConfig = item
        updatePayment(PAY_TYPE_ALI)
    }

    /**
     * The first package is preselected so that the operation button has a price to show straight
     * away.
     */
    override fun showAccountConfigs(data: ArrayList<ConfigurationBean>) {
        adapter.setList(data)
        if (data.isNotEmpty()) {
            selectedConfig = data[0]
            updatePayment(PAY_TYPE_ALI)
        }
    }

    override fun showAccountInfo(data: AccountInfo) {
        accountInfo = data
        // The "*" placeholder in the balance string is replaced with the heart-coin count.
        tv_star_coin_balance.text = getString(R.string.recharge_star_coin_balance).replace("*", data.heartCoin.toString())
        updatePayment(PAY_TYPE_ALI)
    }

    /**
     * This leads straight to navigateToResult, so it ends the screen with the key used as the
     * amount.
     */
    override fun showProgress(key: Int) {
        navigateToResult(key)
    }

    /**
     * Second step of a purchase, reached after fetchPublicKey. The card branch relies on the
     * operation button having refused to go on without a selectedBank.
     */
    override fun showRecharge(publicKey: String, coinCount: Int, price: Int, password: String) {
        when (payType) {
            PAY_TYPE_ALI -> presenter.payStarCoin(publicKey, coinCount, price, password)
            PAY_TYPE_BALANCE -> presenter.recharge(publicKey, coinCount, price, password)
            PAY_TYPE_BANK_CARD -> presenter.withdrawToBankCard(publicKey, selectedBank!!.bankCardId!!, coinCount, password, price)
        }
    }

    override fun showResult(coinCount: Int, data: Any) {
        startPayment(coinCount, data)
    }

    /**
     * Any earlier subscription is disposed first, so only one payment is watched at a time. A
     * false result leaves the screen open.
     */
    private fun startPayment(amount: Int, payload: Any) {
        disposePayment()
        paymentDisposable = PaymentHelper.subscribePayment(this, payload.toString(), Consumer<Boolean> { success ->
            if (success) {
                navigateToResult(amount)
            }
        })
    }

    override fun showBalance(balance: Int) {
        showMessage(getString(R.string.recharge_star_coin_notice_success))
        navigateToResult(balance)
    }

    /**
     * Only approved cards are kept. CHOICE opens bank binding with the unfiltered list when no
     * card is approved, and the picker otherwise. INIT quietly preselects the first approved card.
     * ADD_BANK always opens bank binding.
     */
    override fun showBanks(data: List<Bank>, type: Int) {
        val bankList = data.filter { it.isApprovalSuccess }
        val validBanks = bankList.toList()
        when (type) {
            REQUEST_TYPE_CHOICE -> {
                if (validBanks.isNullOrEmpty()) {
                    AppUtils.showBankBinding(this, data)
                } else {
                    showBankChoice(validBanks)
                }
            }
            REQUEST_TYPE_INIT -> {
                if (!validBanks.isNullOrEmpty()) {
                    selectedBank = validBanks[0]
                    updatePayment(PAY_TYPE_ALI)
                }
            }
            REQUEST_TYPE_ADD_BANK -> {
                AppUtils.showBankBinding(this, data)
            }
        }
    }

    private fun showBankChoice(list: List<Bank>) {
        dismissChoiceDialog()
        val labels = ArrayList<CharSequence>()
        // Each row label is the bank name followed by a tail of the card number in full-width
        // parentheses.
        list.forEach { bank ->
            val tail = TextFormatter.takeTail(bank.cardNumber!!, 4)
            labels.add("${bank.bankName}（$tail）")
        }
        choiceDialog = ChoiceBottomDialog(labels, getString(R.string.dialog_add_bank_card_title), true, R.mipmap.balance_add_bank, getString(R.string.dialog_add_bank_operation)).apply {
            setOnConfirmListener(object : ChoiceBottomDialog.OnConfirmListener {
                override fun onConfirm(position: Int) {
                    // Confirming a card switches the mode to BANK_CARD and redraws the row with
                    // that card.
                    selectedBank = list[position]
                    updatePayment(PAY_TYPE_BANK_CARD)
                }
            })
            setOnOperationListener(object : ChoiceBottomDialog.OnOperationListener {
                override fun onOperation() {
                    // The dialog's add-card button asks for the bank list again with ADD_BANK,
                    // which showBanks answers by opening bank binding.
                    presenter.loadBankList(REQUEST_TYPE_ADD_BANK)
                }
            })
        }
        choiceDialog?.show(supportFragmentManager, "choice_add_bank_card_dialog")
    }

    /**
     * Redraws the second payment row, the price on the operation button and the radio buttons,
     * then stores the mode. If account info or a configuration is still missing, it returns
     * without changing anything, payType included. Example: a price of 5000 against a surplus of
     * 8000 shows balance pay with the arrow hidden.
     */
    private fun updatePayment(type: Int) {
        val acc = accountInfo ?: return
        val config = selectedConfig ?: return
        val price = config.value!!.toInt()
        // When the balance does not cover the price, a bank card has to be chosen
        if (price > acc.surplus) {
            if (selectedBank != null) {
                val title = getString(R.string.recharge_star_coin_bank_pay)
                val tail = TextFormatter.maskBankCardTail(selectedBank!!.cardNumber!!, false)
                tv_bank_pay.text = "$title（${selectedBank!!.bankName}$tail）"
            } else {
                tv_bank_pay.text = ""
                tv_bank_pay.hint = getString(R.string.recharge_star_coin_hint_bank_pay)
            }
            iv_bank_more.visibility = View.VISIBLE
        } else {
            tv_bank_pay.text = getString(R.string.recharge_star_coin_balance_pay)
            tv_bank_pay.hint = ""
            iv_bank_more.visibility = View.GONE
        }
        // The button text joins the operation label, the money unit and the price after
        // TextFormatter.fenToYuan.
        val text = getString(R.string.recharge_star_coin_operation) + " " + getString(R.string.money_unit) + " " + TextFormatter.fenToYuan(price)
        tv_operation.text = text
        // Any type other than ALI checks the second radio button, whether that row currently means
        // balance or card.
        if (type != PAY_TYPE_ALI) {
            rb_ali_pay.isChecked = false
            rb_bank_pay.isChecked = true
        } else {
            rb_ali_pay.isChecked = true
            rb_bank_pay.isChecked = false
        }
        payType = type
    }

    /**
     * The entered password goes to fetchPublicKey together with the coin count and price. Those
     * values return through showRecharge.
     */
    private fun showPasswordDialog(coinCount: Int, price: Int) {
        dismissPasswordDialog()
        passwordDialog = InputPasswordDialog.newInstance(object : InputPasswordDialog.PasswordListener {
            override fun onPasswordEntered(password: String) {
                presenter.fetchPublicKey(coinCount, price, password)
            }
        })
        passwordDialog?.showDialog(supportFragmentManager)
    }

    override fun showTitle(message: String) {
        showNotice(message)
    }

    /**
     * Only one notice is shown at a time, and its confirm button does nothing beyond closing it.
     */
    private fun showNotice(message: String) {
        dismissNoticeDialog()
        noticeDialog = NoticeDialog.newInstance(message, object : NoticeDialog.OnConfirmListener {
            override fun onConfirm() {
            }
        })
        noticeDialog?.showDialog(supportFragmentManager)
    }

    /**
     * Unlike showToast, showError and showTitle, which open a notice dialog, this shows a short
     * Toast.
     */
    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun killMyself() {
        finish()
    }

    override fun showLoading() {
        getProgressDialog()?.show()
    }

    override fun hideLoading() {
        getProgressDialog()?.dismiss()
    }

    override val activity: RechargeStarCoinActivity get() {
        return this
    }

    /**
     * Closing plays the same animation pair that initData plays on opening.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.set_translate_alpha_from_0_to_1, R.anim.set_translate_alpha_from_1_to_0)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.set_translate_alpha_from_0_to_1, R.anim.set_translate_alpha_from_1_to_0)
    }

    /**
     * Shared end point of every successful path. It posts false tagged "account_info" on the
     * default EventBus, opens the success screen with the amount, returns RESULT_OK and closes.
     */
    private fun navigateToResult(balance: Int) {
        EventBus.getDefault().post(false, "account_info")
        startActivity(RechargeWithdrawSuccessActivity.createRechargeHeartCoinIntent(this, balance))
        setResult(RESULT_OK)
        finish()
    }

    private fun dismissChoiceDialog() {
        if (choiceDialog != null) {
            // dismissAllowingStateLoss avoids a state-loss exception if this runs after the state
            // has been saved, for example from onDestroy.
            choiceDialog!!.dismissAllowingStateLoss()
        }
        choiceDialog = null
    }

    private fun dismissPasswordDialog() {
        if (passwordDialog != null) {
            passwordDialog!!.dismiss()
        }
        passwordDialog = null
    }

    private fun dismissNoticeDialog() {
        if (noticeDialog != null) {
            noticeDialog!!.dismiss()
        }
        noticeDialog = null
    }

    private fun disposePayment() {
        // The field is cleared whether or not the subscription was already disposed.
        if (paymentDisposable != null && !paymentDisposable!!.isDisposed) {
            paymentDisposable!!.dispose()
        }
        paymentDisposable = null
    }

    override fun onDestroy() {
        dismissChoiceDialog()
        disposePayment()
        super.onDestroy()
    }

    /**
     * Pay types and request types share the values 1 to 3 but are read in separate places.
     * MAX_MONEY caps the heart coins held after a purchase.
     */
    companion object {
        private val PAY_TYPE_ALI = 1
        private val PAY_TYPE_BALANCE = 2
        private val PAY_TYPE_BANK_CARD = 3
        private val REQUEST_TYPE_INIT = 1
        private val REQUEST_TYPE_CHOICE = 2
        private val REQUEST_TYPE_ADD_BANK = 3
        private val MAX_MONEY = 1000000
    }
}
