/*
 * Model contract fetching the bank list as an Observable of BaseJson.
 */
package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.Bank
import com.jalverex.chat.mvp.model.entry.BaseJson
import io.reactivex.Observable
import com.jess.arms.mvp.IModel

interface BankModel : IModel {
    fun getBankList(): Observable<BaseJson<MutableList<Bank>>>
}
