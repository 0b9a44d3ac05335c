/*
 * View contract that receives a list of banks with a hasMore flag, or one Bank.
 */
package app.mvp.contract

import com.jess.arms.mvp.IView
import com.jalverex.chat.mvp.model.entry.Bank

interface BankView3 : IView {
    fun showBankList(banks: List<Bank>, hasMore: Boolean)
    fun showBank(bank: Bank)
}
