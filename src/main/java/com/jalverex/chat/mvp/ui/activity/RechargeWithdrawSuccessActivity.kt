/*
 * Shows the result screen after a recharge or withdrawal. The companion builders pack a type, a
 * mode and an amount into the intent. initData reads them back, closes the screen if any is
 * missing, then fills the title, sign, amount and notice. The type picks recharge (1) or
 * withdrawal (2) and drives the title, sign and notice, while the mode picks a money amount (1) or
 * a heart-coin count (2) and drives only the amount text. Both buttons close the screen, and
 * tv_back first posts an EventBus event tagged for the balance screen.
 */
package com.jalverex.chat.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import android.widget.Toast
import app.chat.upload.TextFormatter
import app.di.component2.DaggerRechargeWithdrawComponent
import app.di.factory.RechargeWithdrawSuccessModule
import app.mvp.contract.EmptyView
import com.jalverex.chat.mvp.presenter.RechargeWithdrawSuccessPresenter
import com.jalverex.chat.mvp.ui.activity.base.BaseActivity
import com.jalverex.love.R
import org.simple.eventbus.EventBus

class RechargeWithdrawSuccessActivity : BaseActivity<RechargeWithdrawSuccessPresenter>(), EmptyView {

    companion object {

        /**
         * Every other factory here ends in this builder; the amount is stored under the key
         * "money" whatever the mode, and initData reads back the same three keys.
         */
        fun createIntent(context: Context, type: Int, mode: Int, num: Int): Intent {
            return Intent(context, RechargeWithdrawSuccessActivity::class.java).apply {
                putExtra("type", type)
                putExtra("mode", mode)
                putExtra("money", num)
            }
        }

        /**
         * Resolves to type 1 and mode 1, so the screen shows "+" and the amount formatted with the
         * money unit.
         */
        fun createRechargeWithMoney(context: Context, money: Int) : Intent {
            return createRechargeIntent(context, 1, money)
        }

        fun createWithdrawWithMoney(context: Context, money: Int) : Intent {
            return createWithdrawIntent(context, 1, money)
        }

        fun createRechargeIntent(context: Context, mode: Int, money: Int) : Intent {
            return createIntent(context, 1, mode, money)
        }

        /**
         * Type 1 with mode 2: a count of 50 is shown as "+" beside "50" directly followed by the
         * heart_coin string, with no space between them.
         */
        fun createRechargeHeartCoinIntent(context: Context, num: Int) : Intent {
            return createRechargeIntent(context, 2, num)
        }

        fun createWithdrawIntent(context: Context, mode: Int, money: Int) : Intent {
            return createIntent(context, 2, mode, money)
        }

    }

    /**
     * Set from the intent in initData, with -1 as the missing marker; the text getters below fall
     * back to empty text for any value other than 1 or 2.
     */
    var type = -1
    var mode = -1
    var money = 0

    override fun getLayoutId(savedInstState: Bundle?): Int {
        return R.layout.activity_recharge_withdraw_success
    }

    override fun initData(savedInstState: Bundle?) {

        // Each extra defaults to -1, so an absent key, or a value that really is -1, closes the
        // screen before any view is filled.
        type = intent.getIntExtra("type", -1)
        if (type == -1) {
            timber.log.Timber.e("type is -1")
            finish()
            return
        }
        mode = intent.getIntExtra("mode", -1)
        if (mode == -1) {
            timber.log.Timber.e("mode is -1")
            finish()
            return
        }
        money = intent.getIntExtra("money", -1)
        if (money == -1) {
            timber.log.Timber.e("num is -1")
            finish()
            return
        }

        title = when(type) {
            1 -> {
                getString(R.string.recharge_success_notice)
            }
            2 -> {
                getString(R.string.withdraw_success_notice)
            }
            else -> {
                ""
            }
        }
        findViewById<TextView>(R.id.tv_symbol).text = getSymbolText()
        findViewById<TextView>(R.id.tv_num).text = getNumText()
        findViewById<TextView>(R.id.tv_notice).text = getNoticeText()

        // Only closes this screen; unlike tv_back, no event is posted, so the previous screen
        // stays open.
        findViewById<TextView>(R.id.tv_again).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tv_back).setOnClickListener {
            // Also closes the balance screen
            EventBus.getDefault().post(false, "balance_activity_kill_self")
            finish()
        }
    }

    private fun getSymbolText() : String {
        return when(type) {
            1 -> {
                "+"
            }
            2 -> {
                "-"
            }
            else -> ""
        }
    }

    private fun getNumText() : CharSequence {
        return when(mode) {
            1 -> {
                // The unit goes before the value with a space, then the range 0 to 1, which is the
                // text's first character, is passed to TextFormatter with a 0.6 factor.
                val suffix = getString(R.string.money_unit)
                val yuan = TextFormatter.fenToYuan(money)
                val text = "$suffix $yuan"
                TextFormatter.setRelativeSizeRange(text, 0, 1, 0.6f)
            }
            2 -> {
                val suffix = getString(R.string.heart_coin)
                "${money}${suffix}"
            }
            else -> ""
        }
    }

    private fun getNoticeText(): String {
        return when(type) {
            1 -> {
                getString(R.string.recharge_success_notice)
            }
            2 -> {
                getString(R.string.withdraw_success_notice)
            }
            else -> {
                ""
            }
        }
    }

    override fun setupActivityComponent(appComponent: com.jess.arms.di.component.AppComponent) {
        DaggerRechargeWithdrawComponent
                .builder()
                .appComponent(appComponent)
                .rechargeWithdrawSuccessModule(RechargeWithdrawSuccessModule(this))
                .build()
                .inject(this)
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

    override fun killMyself() {
        finish()
    }
}
