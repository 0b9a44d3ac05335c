/*
 * Wallet model calls whose payload types for banks, account info and configs match AccountView's
 * callbacks, while recharge, withdraw and exchange wrap their data in Result inside BaseJson.
 */
package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.AccountInfo
import com.jalverex.chat.mvp.model.entry.Bank
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.ConfigurationBean
import com.jalverex.chat.mvp.model.entry.RechargeStarCoinResult
import com.jalverex.chat.mvp.model.entry.Result
import io.reactivex.Observable
import java.util.ArrayList
import com.jess.arms.mvp.IModel

interface RechargeApi : IModel {

    fun rechargeCoin(
        account: String,
        type: Int,
        num: Int,
        password: String
    ): Observable<BaseJson<Result<RechargeStarCoinResult>>>

    /**
     * amount is a String while type and payType are Ints.
     */
    fun withdraw(
        id: String,
        remark: String,
        type: Int,
        amount: String,
        payType: Int
    ): Observable<BaseJson<Result<Any>>>

    fun loadBankList(): Observable<BaseJson<MutableList<Bank>>>

    fun getAccountInfo(): Observable<BaseJson<AccountInfo>>

    fun loadConfigList(): Observable<BaseJson<ArrayList<ConfigurationBean>>>

    /**
     * Returns an untyped payload, unlike the typed list and info loads beside it.
     */
    fun loadBalance(): Observable<BaseJson<Any>>

    fun exchangeCoin(
        type: String,
        starCoinCount: Int,
        price: Int,
        index: Int,
        id: Int,
        password: String
    ): Observable<BaseJson<Result<String>>>
}
