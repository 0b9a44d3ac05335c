/*
 * Model contract that lists banks and removes one by its String id, each as an Observable of
 * BaseJson.
 */
package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.Bank
import com.jalverex.chat.mvp.model.entry.BaseJson
import io.reactivex.Observable
import com.jess.arms.mvp.IModel

interface BankDetailModel : IModel {
    fun getBankList(): Observable<BaseJson<MutableList<Bank>>>

    fun removeBank(id:String): Observable<BaseJson<Any>>
}
