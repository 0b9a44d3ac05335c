package com.jalverex.chat.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.jalverex.chat.mvp.model.entry.AccountInfo
import com.jalverex.chat.mvp.model.entry.Bank
import com.jalverex.chat.mvp.model.entry.Order
import com.jalverex.chat.mvp.presenter.OrderPayPresenter
import com.jalverex.chat.mvp.ui.activity.base.BaseActivity
import com.jalverex.chat.widget.dialog.ChoiceBottomDialog
import com.jalverex.chat.widget.dialog.InputPasswordDialog
import com.jalverex.love.R

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import app.di.component2.OrderPayComponent
import app.di.factory.OrderPayModule
import app.image.setDrawables
import app.mvp.contract.BankAccountView
import app.chat.upload.AppUtils
import app.chat.upload.PaymentHelper
import app.chat.upload.TextFormatter

import kotlinx.android.synthetic.main.activity_order_pay.*

import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils

class OrderPayActivity : BaseActivity<OrderPayPresenter>(), BankAccountView, View.OnClickListener {

    companion object {
        fun createIntent(context: Context, orderId: String): Intent {
            return Intent(context, OrderPayActivity::class.java).apply {
                putExtra("orderId", orderId)
            }
        }
    }

    private var disposable: Disposable? = null
    private var payChannel: Int = 0
    private var order: Order? = null
    private var passwordDialog: InputPasswordDialog? = null
    private var choiceDialog: ChoiceBottomDialog? = null

    private var countDownTimer: CountDownTimer? = null
    private var accountInfo: AccountInfo? = null
    private var selectedBank: Bank? = null
    private var bankList: List<Bank>? = null

    override fun getLayoutId(byCache: Bundle?): Int {
        return R.layout.activity_order_pay
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        OrderPayComponent.builder()
                .appComponent(appComponent)
                .orderPayModule(OrderPayModule(this))
                .build()
                .inject(this)
    }

    override fun onClick(v: View?) {
        if (v === linAliPay) {
            tvBankPay.setDrawables(R.mipmap.permission_unchoice, 1)
            tvAliPay.setDrawables(R.mipmap.permission_choice, 1)
            payChannel = 0
        } else if (v === tvBankPay) {
            when (resolvePayState()) {
                1 -> {
                    tvBankPay.setDrawables(R.mipmap.permission_choice, 1)
                    tvAliPay.setDrawables(R.mipmap.permission_unchoice, 1)
                    payChannel = 1
                }
                2 -> {
                    tvBankPay.setDrawables(R.mipmap.permission_choice, 1)
                    tvAliPay.setDrawables(R.mipmap.permission_unchoice, 1)
                    payChannel = 1
                    val bankCards = bankList
                    if (!bankCards.isNullOrEmpty()) {
                        val approved = bankCards.filter { it.isApprovalSuccess }.toMutableList()
                        if (approved.isNotEmpty()) {
                            showBankChoiceDialog(approved)
                        }
                    }
                }
                3 -> {
                    val bankCards = bankList
                    if (!bankCards.isNullOrEmpty()) {
                        AppUtils.showBankBinding(this, bankCards)
                    } else {
                        AppUtils.showBankBinding(this, arrayListOf())
                    }
                }
            }
        } else if (v === tvPay) {
            val account = accountInfo
            if (account != null) {
                if (!account.passwordFlag) {
                    showMessage(getString(R.string.wallet_notice_password))
                    val intent = TransactionPasswordActivity.createIntent(this, account.passwordFlag)
                    startActivityForResult(intent, 1)
                } else {
                    onPayConfirm()
                }
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        val id = intent?.getStringExtra("orderId") ?: ""
        if (id.isNotEmpty()) {
            presenter.loadOrderForPay(id)
        } else {
            timber.log.Timber.e("orderId error")
        }
    }

    private fun onPayConfirm() {
        if (payChannel == 1) {
            when (resolvePayState()) {
                1 -> {
                    val id = order?.orderId
                    if (!id.isNullOrEmpty()) {
                        showPasswordDialog(object : InputPasswordDialog.PasswordListener {
                            override fun onPasswordEntered(password: String) {
                                presenter.payOrder(order!!.orderId!!)
                            }
                        })
                    }
                }
                2 -> {
                    val id = order?.orderId
                    val bankCard = selectedBank
                    if (!id.isNullOrEmpty() && !bankCard?.cardNumber.isNullOrEmpty()) {
                        showPasswordDialog(object : InputPasswordDialog.PasswordListener {
                            override fun onPasswordEntered(password: String) {
                                presenter.payOrderWithCard(order!!.orderId!!, selectedBank!!.cardNumber!!)
                            }
                        })
                    }
                }
                3 -> showMessage(getString(R.string.notice_again_before_binding_bank))
            }
            return
        }
        showPasswordDialog(object : InputPasswordDialog.PasswordListener {
            override fun onPasswordEntered(password: String) {
                val id = order?.orderId
                if (!id.isNullOrEmpty()) {
                    presenter.checkOrderPaid(id)
                }
            }
        })
    }

    // 1: the balance covers the order, 2: a bank card is selected, 3: neither
    private fun resolvePayState(): Int {
        val account = accountInfo ?: return 3
        val currentOrder = order ?: return 3
        val payMoney = currentOrder.payMoney
        if (payMoney.isNullOrEmpty()) {
            return 3
        }
        val fen = (payMoney.toDouble() * 100).toInt()
        return when {
            fen <= account.surplus -> 1
            selectedBank != null -> 2
            else -> 3
        }
    }

    private fun refreshPayViews(fetchBankList: Boolean) {
        when (resolvePayState()) {
            1 -> {
                tvBankPay.text = getString(R.string.recharge_star_coin_balance_pay)
                tvBankPay.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(this, if (payChannel == 1) R.mipmap.permission_choice else R.mipmap.permission_unchoice),
                    null,
                    null,
                    null
                )
            }
            2 -> {
                val bankCard = selectedBank!!
                val maskedCard = TextFormatter.maskBankCardTail(bankCard.cardNumber!!, false)
                tvBankPay.text = "${getString(R.string.recharge_star_coin_bank_pay)}（${bankCard.bankName}$maskedCard）"
            }
            else -> {
                if (fetchBankList) {
                    presenter.loadBankList()
                }
                tvBankPay.text = getString(R.string.recharge_star_coin_hint_bank_pay)
            }
        }
    }

    private fun showBankChoiceDialog(cards: List<Bank>) {
        dismissChoiceDialog()
        choiceDialog = ChoiceBottomDialog(
            ArrayList<CharSequence>().apply {
                cards.forEach { add("${it.bankName}（${TextFormatter.takeTail(it.cardNumber!!, 4)}）") }
            },
            getString(R.string.dialog_add_bank_card_title),
            true,
            R.mipmap.balance_add_bank,
            getString(R.string.dialog_add_bank_operation)
        )
        choiceDialog?.setOnConfirmListener(object : ChoiceBottomDialog.OnConfirmListener {
            override fun onConfirm(index: Int) {
                selectedBank = cards[index]
                refreshPayViews(false)
            }
        })
        choiceDialog?.setOnOperationListener(object : ChoiceBottomDialog.OnOperationListener {
            override fun onOperation() {
                val existingBanks = bankList
                if (!existingBanks.isNullOrEmpty()) {
                    AppUtils.showBankBinding(this@OrderPayActivity, existingBanks)
                } else {
                    AppUtils.showBankBinding(this@OrderPayActivity, arrayListOf())
                }
            }
        })
        choiceDialog?.show(supportFragmentManager, "choice_add_bank_card_dialog")
    }

    private fun showPasswordDialog(listener: InputPasswordDialog.PasswordListener) {
        dismissPasswordDialog()
        passwordDialog = InputPasswordDialog.newInstance(listener)
        passwordDialog?.show(supportFragmentManager)
    }

    private fun dismissPasswordDialog() {
        passwordDialog?.dismiss()
        passwordDialog = null
    }

    private fun dismissChoiceDialog() {
        choiceDialog?.dismiss()
        choiceDialog = null
    }

    private fun bindClickListeners() {
        linAliPay.setOnClickListener(this)
        tvBankPay.setOnClickListener(this)
        tvPay.setOnClickListener(this)
    }

    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun showAccount(account: AccountInfo) {
        accountInfo = account
        refreshPayViews(true)
    }

    override fun showBankCards(bankCards: List<Bank>) {
        bankList = bankCards
        val approved = bankCards.filter { it.isApprovalSuccess }.toMutableList()
        if (approved.isNotEmpty()) {
            selectedBank = approved[0]
            refreshPayViews(false)
        }
    }

    override fun showResponse(response: Any) {
        disposePayRequest()
        disposable = PaymentHelper.subscribePayment(this, response.toString(), Consumer<Boolean> {
            if (it) {
                backToOrderList()
            }
        })
    }

    override fun showOrderInfo(order: Order) {
        this.order = order
        val payMoney = order.payMoney ?: "0.00"
        tvName.text = order.productName ?: ""
        tvMoney.text = payMoney
        tvPay.text = getString(R.string.sure_pay_money_format, payMoney)
        bindClickListeners()

        cancelCountDownTimer()
        countDownTimer = object : CountDownTimer(order.estimatedPaymentTime!!.toLong() * 1000, 1000L) {
            override fun onFinish() {
                cancelCountDownTimer()
                val message = getString(R.string.pay_time_end)
                Toast.makeText(this@OrderPayActivity, message, Toast.LENGTH_SHORT).show()
                finish()
            }

            override fun onTick(millisUntilFinished: Long) {
                tvPayTime.text = getString(R.string.order_pay_time_format, TextFormatter.getTimeShort(millisUntilFinished, false))
            }
        }
        countDownTimer?.start()
        presenter.loadAccountInfo()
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

    override fun onFinish2() {
        backToOrderList()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1 && resultCode == RESULT_OK) {
            accountInfo?.passwordFlag = true
        }
    }

    override fun onDestroy() {
        disposePayRequest()
        super.onDestroy()
        cancelCountDownTimer()
    }

    private fun disposePayRequest() {
        if (disposable != null && !disposable!!.isDisposed) {
            disposable!!.dispose()
        }
        disposable = null
    }

    private fun cancelCountDownTimer() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    private fun backToOrderList() {
        val intent = Intent().apply {
            putExtra("orderId", order?.orderId ?: "")
        }
        setResult(RESULT_OK, intent)
        val appManager = ArmsUtils.obtainAppComponentFromContext(this).appManager()
        val activities = appManager.getActivityList()
        if (activities.size > 1 && activities[activities.size - 2] is BuyerCenterOrderActivity) {
            finish()
        } else {
            startActivity(BuyerCenterOrderActivity.createIntent(this, false))
            finish()
        }
    }
}
