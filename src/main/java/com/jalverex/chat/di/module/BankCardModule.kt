/*
 * Supplies the Dagger bindings for a bank card list screen: the BankView3 from the constructor,
 * BankCardModel exposed as BankDetailModel, and an adapter that draws each Bank as a card. The row
 * binder fills in the name, card type text, masked number and icon, then picks a background from
 * the bank code. Two private helpers inside the adapter do the code and card type lookups.
 */
package com.jalverex.chat.di.module

import androidx.constraintlayout.widget.ConstraintLayout
import app.chat.upload.TextFormatter
import app.image.ImageLoader
import app.mvp.contract.BankDetailModel
import app.mvp.contract.BankView3
import com.jalverex.chat.mvp.model.BankCardModel
import com.jalverex.chat.mvp.model.entry.Bank
import com.jalverex.chat.mvp.ui.adapter.BaseSuperAdapter
import com.jalverex.love.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class BankCardModule(private val view: BankView3) {

    @ActivityScope
    @Provides
    fun provideAdapter(): BaseSuperAdapter<Bank, BaseViewHolder> {
        return object : BaseSuperAdapter<Bank, BaseViewHolder>(R.layout.item_bank_card) {
            override fun convert(holder: BaseViewHolder, item: Bank) {
                holder.setText(R.id.tvName, item.bankName)
                      .setText(R.id.tvType, getCardTypeText(item))
                      .setText(R.id.tvNum, TextFormatter.maskBankCardTail(item.cardNumber!!, true))
                ImageLoader.loadImage(holder.getView(R.id.icIcon), item.cardIcon)
                holder.getView<ConstraintLayout>(R.id.cl_bg).setBackgroundResource(getBackgroundRes(item))
            }

            /**
             * Codes "1", "4", "5", "7" and "9" pick the red gradient. Any other code, null
             * included, falls to else and gets the 3a8ece/3764bf gradient, so "2" gets the second
             * one.
             */
            private fun getBackgroundRes(bank: Bank): Int {
                // 检查银行卡所属银行代码，决定使用哪个渐变色背景
                return when (bank.bankCode) {
                    "1",
                    "4",
                    "9",
                    "7",
                    "5"   -> R.drawable.shape_ff7566_fe5161_bg_5dp_radius  // 红色
                    else  -> R.drawable.shape_3a8ece_3764bf_bg_5dp_radius
                }
            }

            /** 将 Bank 的卡种类型（借记/信用）转换为文字 */
            private fun getCardTypeText(bank: Bank): String {
                // Debit is tested first, so a bank that reports both types shows the debit text. A
                // bank that reports neither gets an empty string, which leaves tvType blank.
                return when {
                    bank.isDebitCard()  -> context.getString(R.string.bank_card_card_type_debit)
                    bank.isCreditCard() -> context.getString(R.string.bank_card_card_type_credit)
                    else              -> ""
                }
            }
        }
    }

    @ActivityScope
    @Provides
    fun provideView(): BankView3 {
        return view
    }

    @ActivityScope
    @Provides
    fun provideModel(model: BankCardModel): BankDetailModel {
        return model
    }
}
