package com.jalverex.chat.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.widget.Toast
import app.di.component2.StarCoinRecordDetailComponent2
import app.di.factory.StarCoinRecordDetailModule
import app.mvp.contract.SpareView2
import app.chat.upload.TextFormatter
import timber.log.Timber
import com.jalverex.chat.mvp.model.entry.StarCoinRecord
import com.jalverex.chat.mvp.presenter.StarCoinRecordDetailPresenter
import com.jalverex.chat.mvp.ui.activity.base.BaseActivity
import com.jalverex.love.R
import kotlinx.android.synthetic.main.activity_star_coin_record_detail.*
import com.jess.arms.di.component.AppComponent

/**
 * 心币记录详情 [Activity]
 */
class StarCoinRecordDetailActivity : BaseActivity<StarCoinRecordDetailPresenter>(), SpareView2 {

    override fun setupActivityComponent(appComponent: AppComponent) {
        StarCoinRecordDetailComponent2.builder()
                .setAppComponent(appComponent)
                .setModule(StarCoinRecordDetailModule(this))
                .build()
                .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {

        // Null when the intent was not built with createIntent or carries no "data".
        record = intent.getParcelableExtra("data")

        // Every later step dereferences record with !!, so the screen closes before any view is
        // filled.
        if (record == null) {

            Timber.e("data is null")

            finish()

            return
        }

        tv_symbol.text = getSymbolText()

        // For example, heartCoin 50 shows as "50" followed by the heart_coin string, with no space
        // between.
        tv_num.text = "${record!!.heartCoin}${getString(R.string.heart_coin)}"

        // 显示提示部分的文字
        tv_notice.text = getNoticeText()
        // 使可以点击
        tv_notice.movementMethod = LinkMovementMethod.getInstance()

        tv_name.text = getRecordName()

        tv_date.text = record!!.createTime

        tv_type.text = getTypeText()

        tv_id.text = record!!.tradeNumber
    }

    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun getLayoutId(savedInstanceState: Bundle?) = R.layout.activity_star_coin_record_detail

    /**
     * 该条记录对应的数据
     */
    private var record: StarCoinRecord? = null

    /**
     * Type 0 is a recharge and 1 is a reward; any other type shows an empty name. For example, a
     * recharge of 50 gives the recharge label, two spaces, then "50" and the unit.
     */
    private fun getRecordName() = when (record!!.type) {

        // type 0代表充值
        0 -> "${getString(R.string.star_coin_record_list_recharge)}  ${record!!.heartCoin}${getString(R.string.heart_coin)}"

        // type 1代表打赏
        1 -> record!!.giftName

        else -> ""
    }

    override fun killMyself() {
        finish()
    }

    /**
     * 获取支付方式或记录类型对应的文字
     */
    private fun getTypeText(): String {

        // Stays empty for an unknown type or paySource. Those cases show a blank line rather than
        // failing.
        var text = ""

        when (record!!.type) {

            // type 0代表充值
            0 -> {

                // paySource 0 is balance, 1 Alipay with the account name in brackets, 2 bank card
                // and 3 the apple_pay string. Other values add nothing.
                when (record!!.paySource) {

                    // 0：余额
                    0 -> text += getString(R.string.balance)

                    // 1：支付宝
                    1 -> text += "${getString(R.string.ali_pay)}${getString(R.string.account)}" +
                            "(${record!!.zfbAccountName})"

                    // 2：银行卡
                    2 -> {

                        // Builds bankName, then debit or credit (nothing for other cardType
                        // values), four spaces, then "(" with the last_num label and cardNumber
                        // passed through TextFormatter.takeTail with 4.
                        text = "${record!!.bankName}${

                        when (record!!.cardType) {
                            0 -> getString(R.string.bank_card_card_type_debit)
                            1 -> getString(R.string.bank_card_card_type_credit)
                            else -> ""
                        }
                        }    (${getString(R.string.last_num)}${TextFormatter.takeTail(record!!.cardNumber, 4)})"

                    }

                    // 3：APPPAY
                    3 -> text = getString(R.string.apple_pay)

                }

            }

            // type 1代表打赏
            1 -> text = getString(R.string.star_coin_record_detail_my_coin)

        }

        return text
    }

    /**
     * 根据类型拿到对应的提示文字
     */
    private fun getNoticeText() = when (record!!.type) {

        // type 0代表充值
        0 -> "${getString(R.string.recharge_success_notice)}  -${getString(R.string.money_unit)}${TextFormatter.formatMoney(record!!.money)}"

        // type 1代表打赏
        1 -> getString(R.string.reward_success_notice)

        else -> ""
    }

    /**
     * 获取对应的标识符
     */
    private fun getSymbolText() = when (record!!.type) {

        // 充值
        0 -> "+"

        // 打赏
        1 -> "-"

        else -> ""
    }

    override fun showLoading() {
        progress_dialog?.show()
    }

    override fun hideLoading() {
        progress_dialog?.dismiss()
    }

    companion object {
        /**
         * Stored under "data", the key initData reads back with getParcelableExtra.
         */
        fun createIntent(context: Context, data: StarCoinRecord) =
                Intent(context, StarCoinRecordDetailActivity::class.java)
                        .apply {
                            putExtra("data", data)
                        }
    }
}
