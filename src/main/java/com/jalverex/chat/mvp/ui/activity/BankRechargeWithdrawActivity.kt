/*
 * Runs one screen that either recharges or withdraws through a bank card, chosen by the integer
 * "type" extra read in initData. On open it asks the presenter for account info and the last
 * withdraw record, and the WithdrawView callbacks fill accountInfo and the card fields. Tapping
 * the operation button checks the account, card and amount, converts the amount to an integer in
 * hundredths and opens a password dialog whose input goes to presenter.fetchPublicKey.
 * showWithdrawResult then sends the key, password and amount on by type, and showWithdrawCode
 * opens the success screen and closes this one.
 */
package com.jalverex.chat.mvp.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import app.di.component2.BankRechargeWithdrawComponent
import app.di.factory.BankRechargeWithdrawModule
import app.mvp.contract.WithdrawView
import app.chat.upload.AppUtils
import app.image.ImageLoader
import app.chat.upload.TextFormatter
import com.jalverex.chat.mvp.model.entry.AccountInfo
import com.jalverex.chat.mvp.model.entry.Bank
import com.jalverex.chat.mvp.model.entry.isApprovalSuccess
import com.jalverex.chat.mvp.model.entry.WithdrawRecord
import com.jalverex.chat.mvp.presenter.BankRechargeWithdrawPresenter
import com.jalverex.chat.mvp.ui.activity.base.BaseActivity
import com.jalverex.chat.widget.dialog.ChoiceBottomDialog
import com.jalverex.chat.widget.dialog.InputPasswordDialog
import com.jalverex.chat.widget.dialog.NoticeDialog
import com.jalverex.love.R
import com.jess.arms.di.component.AppComponent
import java.math.BigDecimal
import kotlinx.android.synthetic.main.activity_bank_recharge_withdraw.*
import logging.core.Logger
import org.simple.eventbus.EventBus

class BankRechargeWithdrawActivity : BaseActivity<BankRechargeWithdrawPresenter>(), WithdrawView {

    /**
     * Read from the "type" extra in initData, defaulting to 0. 0 and 1 pick the labels, the card
     * check and the presenter call; any other value gets an empty label and skips the card check.
     */
    private var type: Int = 0

    /**
     * Stays null until showAccountInfo runs, and the operation button does nothing more while it
     * is null.
     */
    private var accountInfo: AccountInfo? = null

    /**
     * These three are set only together by bindBankInfo, from the withdraw record or a chosen
     * bank, so a new choice overwrites all three, nulls included.
     */
    private var bankCardId: String? = null
    private var bankName: String? = null
    private var cardNumber: String? = null

    /**
     * Each dialog field holds at most one live dialog: the show helpers dismiss the old one first,
     * and onDestroy clears all three.
     */
    private var bankChoiceDialog: ChoiceBottomDialog? = null
    private var passwordDialog: InputPasswordDialog? = null
    private var noticeDialog: NoticeDialog? = null

    override fun getLayoutId(savedInstanceState: Bundle?): Int = R.layout.activity_bank_recharge_withdraw

    override fun setupActivityComponent(appComponent: AppComponent) {
        BankRechargeWithdrawComponent
                .builder()
                .appComponent(appComponent)
                .module(BankRechargeWithdrawModule(this))
                .build()
                .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        type = intent.getIntExtra("type", 0)
        val title = getTypeLabel()
        setTitle(title)
        // Each string resource has a "*" that is replaced by the type label, for example the
        // recharge label for type 0.
        tv_bank.hint = getString(R.string.bank_recharge_withdraw_select_bank).replace("*", title)
        tv_notice.text = getNoticeText()
        tv_operation.text = getString(R.string.bank_recharge_withdraw_operation).replace("*", title)

        rl_bank.setOnClickListener {
            // Asks the presenter to load bank cards; showBankList is the view callback that takes
            // a list of Bank.
            presenter?.loadBankCards(true)
        }

        et_money.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // The money unit label shows only while the field has text, so clearing the amount
                // also hides the unit.
                tv_label_money_unit.text = if (TextUtils.isEmpty(s?.toString())) {
                    ""
                } else {
                    getString(R.string.money_unit)
                }
            }
        })

        tv_operation.setOnClickListener {
            // accountInfo arrives through showAccountInfo. Until it has, a tap asks for it again
            // and goes no further.
            if (accountInfo == null) {
                presenter.loadAccountInfo()
                return@setOnClickListener
            }
            // An account without a transaction password is sent to set one up, and this screen
            // closes instead of going on.
            if (!accountInfo!!.passwordFlag) {
                startActivity(TransactionPasswordActivity.newIntent(this@BankRechargeWithdrawActivity, accountInfo!!.passwordFlag))
                finish()
                return@setOnClickListener
            }
            when (type) {
                0 -> {
                    // Type 0 needs a card id, type 1 needs a bank name and card number; both reuse
                    // the bank hint as the message.
                    if (bankCardId.isNullOrEmpty()) {
                        showMessage(tv_bank.hint.toString())
                        return@setOnClickListener
                    }
                }
                1 -> {
                    if (bankName.isNullOrEmpty() || cardNumber.isNullOrEmpty()) {
                        showMessage(tv_bank.hint.toString())
                        return@setOnClickListener
                    }
                }
            }
            val money = et_money.text
            if (money.isNullOrEmpty()) {
                showMessage(getNoticeText())
                return@setOnClickListener
            }
            try {
                val moneyValue = et_money.text.toString()
                if (moneyValue.toDouble() <= 0) {
                    showMessage(getString(R.string.bank_recharge_withdraw_notice_money_min))
                    return@setOnClickListener
                }
                val moneyFormat = TextFormatter.formatMoney(moneyValue)
                Logger.debug("moneyFormat:$moneyFormat")
                // The formatted amount is written back into the field, so the user sees the value
                // that is sent.
                et_money.setText(moneyFormat)
                // amount is sent in hundredths of the currency unit
                val moneyFinal = BigDecimal(moneyFormat).multiply(BigDecimal("100")).toInt()
                Logger.debug("moneyFinal:$moneyFinal")
                showPasswordDialog(moneyFinal)
            } catch (ex: Exception) {
                ex.printStackTrace()
                showMessage(getString(R.string.bank_recharge_withdraw_notice_effective_money))
            }

        }
        // Both loads start on every open; the withdraw record prefills the card through
        // showWithdrawRecord.
        presenter.loadAccountInfo()
        presenter.loadWithdrawRecord()
    }

    override fun showAccountInfo(data: AccountInfo) {
        accountInfo = data
    }

    override fun showWithdrawRecord(data: WithdrawRecord) {
        bindBankInfo(data.bankName, data.carNumber, data.bankCardId, data.cardIcon)
    }

    override fun showBankList(data: List<Bank>, refresh: Boolean) {
        // Only approved cards can be chosen; if none are approved, the full list, unapproved cards
        // included, goes to the bank-binding flow.
        val banks = data.filter { it.isApprovalSuccess }.toList()
        if (!banks.isNullOrEmpty()) {
            showBankChoice(banks)
        } else {
            AppUtils.showBankBinding(this, data)
        }
    }

    /**
     * Errors show in a dialog the user must confirm, while showMessage uses a short toast.
     */
    override fun showError(message: String) {
        showNotice(message)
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

    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Gets a public key along with the password and amount from the password step. Type 0 sends
     * the card id to withdraw, type 1 sends the bank name and card number to bindBankCard; the !!
     * calls need the checks done in the button handler.
     */
    override fun showWithdrawResult(publicKey: String, password: String, money: Int) {
        when (type) {
            0 -> {
                presenter.withdraw(publicKey,
                        bankCardId!!,
                        password,

                        money)
            }
            1 -> {
                presenter.bindBankCard(publicKey,

                        bankName!!,

                        cardNumber!!,

                        password,

                        money)

            }
        }
    }

    override fun showWithdrawCode(money: Int) {
        // Posts false under the "account_info" tag before leaving, and the caller gets RESULT_OK.
        EventBus.getDefault().post(false, "account_info")
        when (type) {
            0 -> {
                startActivity(RechargeWithdrawSuccessActivity.createRechargeWithMoney(this, money))
            }
            1 -> {
                startActivity(RechargeWithdrawSuccessActivity.createWithdrawWithMoney(this, money))
            }
        }
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onDestroy() {
        // Dialogs are dismissed with state loss allowed, since by now the activity state may
        // already be saved.
        dismissNotice()
        dismissBankChoice()
        dismissPasswordDialog()
        super.onDestroy()
    }

    private fun getTypeLabel(): String {
        return when (type) {
            0 -> {
                getString(R.string.bank_recharge_type)
            }
            1 -> {
                getString(R.string.bank_withdraw_type)
            }
            else -> ""
        }
    }

    private fun getNoticeText(): String {
        return getString(R.string.bank_recharge_withdraw_notice).replace("*", getTypeLabel())
    }

    /**
     * The icon view is hidden when no icon URL is given, and the card text stays empty unless both
     * name and number are present; otherwise it is the name followed by takeTail of the number
     * with 4, in full-width parentheses.
     */
    private fun bindBankInfo(bankName: String?, cardNumber: String?, bankCardId: String?, cardIcon: String?) {
        this.bankName = bankName
        this.cardNumber = cardNumber
        this.bankCardId = bankCardId
        if (cardIcon.isNullOrEmpty()) {
            riv_bank_logo.setImageResource(0)
            riv_bank_logo.visibility = View.GONE
        } else {
            ImageLoader.loadImage(riv_bank_logo, cardIcon)
            riv_bank_logo.visibility = View.VISIBLE
        }
        tv_bank.text = if (bankName.isNullOrEmpty() || cardNumber.isNullOrEmpty()) {
            ""
        } else {
            "$bankName" + "（" + TextFormatter.takeTail(cardNumber, 4) + "）"
        }
    }

    /**
     * Each item is built in the same order as banks, so the confirmed position indexes straight
     * back into that list. A bank with a null cardNumber throws at the !! below.
     */
    private fun showBankChoice(banks: List<Bank>) {
        dismissBankChoice()
        if (banks.isEmpty()) {
            Logger.error("banks is empty")
            return
        }
        val items = ArrayList<CharSequence>()
        for (bank in banks) {
            items.add("${bank.bankName}（${TextFormatter.takeTail(bank.cardNumber!!, 4)}）")
        }
        bankChoiceDialog = ChoiceBottomDialog(items, getString(R.string.dialog_add_bank_title))
        bankChoiceDialog?.setOnConfirmListener(object : ChoiceBottomDialog.OnConfirmListener {
            override fun onConfirm(position: Int) {
                val bank = banks[position]
                bindBankInfo(bank.bankName, bank.cardNumber, bank.bankCardId, bank.cardIcon)
            }
        })
        bankChoiceDialog?.show(supportFragmentManager, "choice_operation_bank_dialog")
    }

    private fun dismissBankChoice() {
        bankChoiceDialog?.dismissAllowingStateLoss()
        bankChoiceDialog = null
    }

    /**
     * The amount is captured by the listener and passed with the entered password to
     * fetchPublicKey.
     */
    private fun showPasswordDialog(money: Int) {
        dismissPasswordDialog()
        passwordDialog = InputPasswordDialog.newInstance(object : InputPasswordDialog.PasswordListener {
            override fun onPasswordEntered(password: String) {
                presenter.fetchPublicKey(password, money)
            }
        })
        passwordDialog?.showDialog(supportFragmentManager)
    }

    private fun dismissPasswordDialog() {
        passwordDialog?.dismissAllowingStateLoss()
        passwordDialog = null
    }

    private fun showNotice(message: String) {
        dismissNotice()
        // The confirm listener does nothing; the dialog only shows the message.
        noticeDialog = NoticeDialog.newInstance(message, object : NoticeDialog.OnConfirmListener {
            override fun onConfirm() {
            }
        })
        noticeDialog?.showDialog(supportFragmentManager)
    }

    private fun dismissNotice() {
        noticeDialog?.dismissAllowingStateLoss()
        noticeDialog = null
    }

    // type 0 opens the recharge screen, type 1 the withdraw screen
    companion object IntentFactory {
        /**
         * Private so that callers use one of the two named factories, which fix the type to 0 or
         * 1.
         */
        private fun createIntent(context: Context, type: Int): Intent {
            return Intent(context, BankRechargeWithdrawActivity::class.java).apply {
                putExtra("type", type)
            }
        }

        fun createRechargeIntent(context: Context): Intent {
            return createIntent(context, 0)
        }

        fun createWithdrawIntent(context: Context): Intent {
            return createIntent(context, 1)
        }

    }

}
