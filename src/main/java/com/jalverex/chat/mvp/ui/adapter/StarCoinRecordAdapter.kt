/*
 * Renders star coin history rows with a title, a detail line, a signed amount and the creation
 * time. All three text builders switch on the same type codes: 0 for recharge and 1 for consume.
 * Any other type renders empty text, so adding a type means extending all three builders.
 * Localized fragments are read once from the Context and joined into the detail text.
 */
package com.jalverex.chat.mvp.ui.adapter

import android.content.Context
import app.chat.upload.TextFormatter
import com.jalverex.chat.mvp.model.entry.StarCoinRecord
import com.jalverex.love.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class StarCoinRecordAdapter(
	context: Context
) : BaseSuperAdapter<StarCoinRecord, BaseViewHolder>(R.layout.item_star_coin) {
	private val rechargeText = context.getString(R.string.star_coin_record_list_recharge)
	private val consumeText = context.getString(R.string.star_coin_record_list_consume)
	private val fromText = context.getString(R.string.star_coin_record_list_from)
	private val balanceText = context.getString(R.string.balance)
	private val debitCardText = context.getString(R.string.bank_card_card_type_debit)
	private val creditCardText = context.getString(R.string.bank_card_card_type_credit)
	private val aliPayText = context.getString(R.string.ali_pay)
	private val accountText = context.getString(R.string.account)
	private val applePayText = context.getString(R.string.apple_pay)
	private val rewardText = context.getString(R.string.reward)
	private val heartCoinText = context.getString(R.string.heart_coin)

	override fun convert(holder: BaseViewHolder, item: StarCoinRecord) {
		holder.setText(R.id.tv_name, getTitleText(item))
				.setText(R.id.tv_detail, getDetailText(item))
				.setText(R.id.tv_money, getMoneyText(item))
				.setText(R.id.tv_date, item.createTime)
	}

	private fun getTitleText(record: StarCoinRecord): String {
		return when (record.type) {
			0 -> rechargeText
			1 -> consumeText
			else -> ""
		}
	}

	private fun getDetailText(record: StarCoinRecord): String {
		return when (record.type) {
			// paySource only matters for recharges. It maps 0 to balance, 1 to an Alipay account
			// with its account name in brackets, 2 to a bank card and 3 to Apple Pay.
			0 -> when (record.paySource) {
				0 -> "$fromText$balanceText"
				1 -> "$fromText$aliPayText$accountText(${record.zfbAccountName})"
				// Builds the from text, then the bank name, then the debit or credit label (empty
				// for other card types), then four spaces, and finally
				// TextFormatter.takeTail(cardNumber, 4) in brackets.
				2 -> "$fromText${record.bankName}${when (record.cardType) {
					0 -> debitCardText
					1 -> creditCardText
					else -> ""
				}}    (${TextFormatter.takeTail(record.cardNumber, 4)})"
				3 -> "$fromText$applePayText"
				else -> ""
			}
			// For consumption, the detail line is just the gift name.
			1 -> record.giftName
			else -> ""
		}
	}

	private fun getMoneyText(record: StarCoinRecord): String {
		return when (record.type) {
			// The sign comes from the type, not from heartCoin. For example, type 1 with heartCoin
			// 50 gives "-50" followed by the heart coin label.
			0 -> "+${record.heartCoin}$heartCoinText"
			1 -> "-${record.heartCoin}$heartCoinText"
			else -> ""
		}
	}

}
