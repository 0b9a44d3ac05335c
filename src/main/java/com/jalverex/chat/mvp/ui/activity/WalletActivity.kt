package com.jalverex.chat.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import app.chat.upload.AppUtils
import app.chat.upload.TextFormatter
import app.di.component2.WalletComponent
import app.di.factory.WalletModule
import app.mvp.contract.BankCardView
import com.jalverex.chat.mvp.model.entry.AccountInfo
import com.jalverex.chat.mvp.model.entry.Bank
import com.jalverex.chat.mvp.presenter.WalletPresenter
import com.jalverex.chat.mvp.ui.activity.base.BaseActivity
import com.jalverex.love.R
import kotlinx.android.synthetic.main.activity_wallet.*
import org.simple.eventbus.Subscriber
import kotlin.collections.toMutableList
import org.jetbrains.anko.internals.AnkoInternals

class WalletActivity : BaseActivity<WalletPresenter>(), BankCardView, View.OnClickListener {

    private var accountInfo: AccountInfo? = null

    override fun getLayoutId(savedInstanceState: Bundle?) = R.layout.activity_wallet

    override fun initData(savedInstanceState: Bundle?) {
        setClickListeners()
        initData(false)
    }

    /**
     * Only banks with isApprovalSuccess count. If none qualify, the binding flow gets the full
     * unfiltered list; otherwise the card list opens.
     */
    override fun showBanks(data: MutableList<Bank>) {
        val banks = mutableListOf<Bank>()
        for (it in data) {
            if (it.isApprovalSuccess) {
                banks.add(it)
            }
        }

        if (banks.toMutableList().isNullOrEmpty()) {
            AppUtils.showBankBinding(this, data)
        } else {
            AnkoInternals.internalStartActivity(this, BankCardActivity::class.java, emptyArray())
        }
    }

    override fun setupActivityComponent(appComponent: com.jess.arms.di.component.AppComponent) {
        WalletComponent.builder()
            .appComponent(appComponent)
            .walletModule(WalletModule(this))
            .build()
            .inject(this)
    }


    /**
     * Events posted with the "account_info" tag reload the account. isUpdate is ignored, so an
     * event does the same as the first load from setupViews.
     */
    @Subscriber(tag = "account_info")
    fun initData(isUpdate: Boolean) {
        presenter.loadAccountInfo()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both password screens are opened with request code 1. On success passwordFlag is set
        // locally without a reload, so recharge opens on the next tap.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            accountInfo?.run { passwordFlag = true }
        }
    }

    override fun onClick(view: View?) {
        if (view == tv_right) {
            AnkoInternals.internalStartActivity(this, StarCoinRecordListActivity::class.java, emptyArray())
        } else if (view == tvToUp) {
            // Before showAccountInfo has run, accountInfo is null and this tap does nothing. The
            // same applies to the password button.
            accountInfo?.run {
                if (passwordFlag) {
                    AnkoInternals.internalStartActivity(this@WalletActivity, RechargeStarCoinActivity::class.java, emptyArray())
                } else {
                    val tips = getString(R.string.wallet_notice_password)
                    showMessage(tips)
                    // passwordFlag is always false on this path.
                    startActivityForResult(TransactionPasswordActivity.newIntent(this@WalletActivity, passwordFlag), 1)
                }
            }

        } else if (view == linBalance) {
            AnkoInternals.internalStartActivity(this, BalanceActivity::class.java, emptyArray())
        } else if (view == tvGift) {
            AnkoInternals.internalStartActivity(this, GiftRecordActivity::class.java, emptyArray())
        } else if (view == tvPassword) { // 设置密码
            accountInfo?.run {
                startActivityForResult(TransactionPasswordActivity.newIntent(this@WalletActivity, passwordFlag), 1)
            }

        } else if (view == tvBackCard) {
            presenter.loadBankList()
        }
    }

    override fun showMessage(message: String) {
        val makeText = Toast.makeText(this, message, Toast.LENGTH_SHORT)
        makeText.show()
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

    override fun showAccountInfo(data: AccountInfo) {
        // Kept for the click handlers, which read passwordFlag from it.
        accountInfo = data
        tvStarCoin.text = data.heartCoin.toString()
        // surplus is passed through fenToYuan, so it is held in fen: 12345 fen is 123.45 yuan.
        tv_balance.text = getString(com.jalverex.love.R.string.money_unit) + "  " + TextFormatter.instance.fenToYuan(data.surplus)
    }


    private fun setClickListeners() {
        tv_right.setOnClickListener(this)
        tvToUp.setOnClickListener(this)
        linBalance.setOnClickListener(this)
        tvGift.setOnClickListener(this)
        tvPassword.setOnClickListener(this)
        tvBackCard.setOnClickListener(this)
    }

}
