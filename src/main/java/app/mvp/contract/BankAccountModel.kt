/*
 * Model contract for bank card management, covering account info, listing, adding, removing and
 * updating cards, plus order detail lookup, each as an Observable of BaseJson.
 */
package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.AccountInfo
import com.jalverex.chat.mvp.model.entry.Bank
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.Order
import io.reactivex.Observable
import com.jess.arms.mvp.IModel

interface BankAccountModel : IModel {
    fun getAccountInfo(): Observable<BaseJson<AccountInfo>>
    fun getBankCardList(): Observable<BaseJson<MutableList<Bank>>>
    fun addBankCard(id:String): Observable<BaseJson<Any>>
    fun removeBankCard(id:String): Observable<BaseJson<Any>>
    /**
     * Unlike add and remove, update takes two ids.
     */
    fun updateBankCard(id:String,id1:String): Observable<BaseJson<Any>>

    fun getOrderDetail(orderId:String): Observable<BaseJson<Order>>
}
