/*
 * Model contract for withdrawals and transfers: it loads account info, records and the bank list,
 * posts a withdraw action, and submits transfers or withdrawals, each as an RxJava Observable of
 * BaseJson.
 */
package app.mvp.contract

import com.jess.arms.mvp.IModel
import com.jalverex.chat.mvp.model.entry.AccountInfo
import com.jalverex.chat.mvp.model.entry.Bank
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.Result
import com.jalverex.chat.mvp.model.entry.WithdrawRecord
import io.reactivex.Observable

interface WithdrawModel : IModel {
    fun postWithdrawAction(): Observable<BaseJson<Any>>
    fun getAccountInfo(): Observable<BaseJson<AccountInfo>>
    fun getWithdrawRecord(): Observable<BaseJson<WithdrawRecord>>
    fun getBankList(): Observable<BaseJson<MutableList<Bank>>>
    /**
     * Amount travels as a String and usdtType as an Int; this call yields Result<String>, while
     * submitWithdraw below yields Result<Any>.
     */
    fun submitTransfer(orderId: String, accountName: String, amount: String, remark: String, usdtType: Int): Observable<BaseJson<Result<String>>>
    fun submitWithdraw(accountName: String, bankId: String, amount: String, usdtType: Int): Observable<BaseJson<Result<Any>>>
}
