/*
 * Renders balance history rows with a title, a date and a signed amount, all driven by the
 * record's integer type code. getTypeTitle and getTypeSign map the same codes 0 to 8, and
 * buildAmountText joins the label, the sign and the quota converted by TextFormatter.fenToYuan.
 */
package com.jalverex.chat.mvp.ui.adapter

import android.content.Context
import app.chat.upload.TextFormatter
import com.jalverex.chat.mvp.model.entry.BalanceRecord
import com.jalverex.love.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BalanceRecordAdapter(context: Context) :
    BaseSuperAdapter<BalanceRecord, BaseViewHolder>(R.layout.item_balance) {

    /**
     * All texts are resolved once at construction instead of on each bind.
     */
    val labelText = context.getString(R.string.balance_item_label)
    val rechargeBalanceText = context.getString(R.string.balance_item_recharge_balance)
    val withdrawText = context.getString(R.string.balance_item_withdraw)
    val giftConvertText = context.getString(R.string.balance_item_gift_convert_balance)
    val orderPayText = context.getString(R.string.balance_item_order_pay)
    val reimburseText = context.getString(R.string.balance_item_reimburse)
    val orderRevenueText = context.getString(R.string.balance_item_order_revenue)
    val liveRevenueText = context.getString(R.string.balance_item_live_broadcast_revenue)
    val withdrawFeeText = context.getString(R.string.balance_item_withdraw_service_fee)
    val rechargeStarCoinText = context.getString(R.string.balance_item_recharge_star_coin)

    override fun convert(helper: BaseViewHolder, item: BalanceRecord) {
        // setText returns the holder, so the three calls can be chained.
        helper.setText(R.id.tv_title, getTypeTitle(item.type))
            .setText(R.id.tv_date, item.createTime)
            .setText(R.id.tv_balance, buildAmountText(item))
    }

    private fun buildAmountText(record: BalanceRecord): String {
        // E.g. type 1 yields the label, then "-", then the converted quota.
        return "${labelText}${getTypeSign(record.type)}${TextFormatter.fenToYuan(record.quota)}"
    }

    /**
     * An unknown code gives an empty title rather than an error.
     */
    private fun getTypeTitle(type: Int): String {
        return when (type) {
            0 -> rechargeBalanceText
            1 -> withdrawText
            2 -> giftConvertText
            3 -> orderPayText
            4 -> reimburseText
            5 -> orderRevenueText
            6 -> liveRevenueText
            7 -> withdrawFeeText
            8 -> rechargeStarCoinText
            else -> ""
        }
    }

    /**
     * Codes 0, 2, 4, 5 and 6 show "+", codes 1, 3, 7 and 8 show "-"; any other code gets no sign,
     * so its amount appears unsigned.
     */
    private fun getTypeSign(type: Int): String {
        return when (type) {
            0, 2, 4, 5, 6 -> "+"
            1, 3, 7, 8 -> "-"
            else -> ""
        }
    }
}
