/*
 * View contract receiving account info, bank card lists, order info and raw responses, plus a
 * completion callback named onFinish2.
 */
package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.AccountInfo
import com.jalverex.chat.mvp.model.entry.Bank
import com.jalverex.chat.mvp.model.entry.Order
import com.jess.arms.mvp.IView

interface BankAccountView : IView {
    fun showAccount(result: AccountInfo)
    fun showBankCards(list: List<Bank>)
    fun onFinish2()
    fun showResponse(any: Any)
    fun showOrderInfo(order:Order)
}
