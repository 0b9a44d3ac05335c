package app.mvp.contract

import com.jess.arms.mvp.IView
import com.jalverex.chat.mvp.model.entry.AccountInfo
import com.jalverex.chat.mvp.model.entry.Bank

/**
 * Receives the bank list and account info through separate callbacks.
 */
interface BankCardView : IView {
    fun getBankList(banks: List<Bank>)
    fun getAccountInfo(accountInfo: AccountInfo)
}
