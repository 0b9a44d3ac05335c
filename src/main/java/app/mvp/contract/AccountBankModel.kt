/*
 * Model contract supplying a bank list and account info, each as an RxJava Observable of a
 * BaseJson envelope.
 */
package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.AccountInfo
import com.jalverex.chat.mvp.model.entry.Bank
import com.jalverex.chat.mvp.model.entry.BaseJson
import io.reactivex.Observable
import com.jess.arms.mvp.IModel

interface AccountBankModel : IModel {
    fun getBankList(): Observable<BaseJson<MutableList<Bank>>>
    fun getAccountInfo(): Observable<BaseJson<AccountInfo>>

}
