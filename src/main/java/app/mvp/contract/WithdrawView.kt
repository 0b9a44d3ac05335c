/*
 * View contract for a withdraw screen: it receives account info, records, a bank list with a
 * hasMore flag, error text, a result with message and code, and a status Int.
 */
package app.mvp.contract

import com.jess.arms.mvp.IView
import com.jalverex.chat.mvp.model.entry.AccountInfo
import com.jalverex.chat.mvp.model.entry.Bank
import com.jalverex.chat.mvp.model.entry.WithdrawRecord

interface WithdrawView : IView {
    fun showAccountInfo(accountInfo: AccountInfo)
    fun showWithdrawRecord(withdrawRecord: WithdrawRecord)
    fun showBankList(banks: List<Bank>, hasMore: Boolean)
    fun showError(errorMsg: String)
    fun showWithdrawResult(result: String, msg: String, code: Int)
    fun showWithdrawCode(status: Int)
}
