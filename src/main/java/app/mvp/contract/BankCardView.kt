/*
 * View contract for a screen that receives a list of banks and a single AccountInfo from its
 * caller.
 */
package app.mvp.contract

import com.jess.arms.mvp.IView
import com.jalverex.chat.mvp.model.entry.AccountInfo
import com.jalverex.chat.mvp.model.entry.Bank

interface BankCardView : IView {
    fun showBanks(banks: List<Bank>)
    fun showAccountInfo(accountInfo: AccountInfo)
}
