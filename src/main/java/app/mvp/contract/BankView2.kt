/*
 * View contract that receives a list of banks to display.
 */
package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.Bank
import com.jess.arms.mvp.IView

interface BankView2 : IView {
    fun showBankList(data: List<Bank>)

}
