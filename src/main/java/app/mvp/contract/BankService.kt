/*
 * Declares bank-related model calls, each returning an RxJava Observable whose emitted BaseJson
 * wraps the payload, from a list of Bank entries to a Boolean verify status.
 */
package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.Bank
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.LiveIsLineBean
import com.jalverex.chat.mvp.model.entry.UserInfoV2
import io.reactivex.Observable
import com.jess.arms.mvp.IModel

interface BankService : IModel {
    fun fetchBanks(): Observable<BaseJson<MutableList<Bank>>>

    /**
     * Takes both an id and a key and returns a LiveIsLineBean, the same payload type
     * LiveService.fetchLiveStatus returns.
     */
    fun fetchBankLiveStatus(id: String, key: String): Observable<BaseJson<LiveIsLineBean>>

    fun clearBankInfo(): Observable<BaseJson<Any>>

    fun bindBank(id: String): Observable<BaseJson<String>>

    fun fetchUserInfo(): Observable<BaseJson<UserInfoV2>>

    fun fetchVerifyStatus(): Observable<BaseJson<Boolean>>
}
