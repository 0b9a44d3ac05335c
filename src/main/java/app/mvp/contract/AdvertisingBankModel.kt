/*
 * Model contract with two parameterless fetches, one for advertising entries and one for banks,
 * each returning a BaseJson-wrapped list inside an RxJava Observable.
 */
package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.Advertising
import com.jalverex.chat.mvp.model.entry.Bank
import com.jalverex.chat.mvp.model.entry.BaseJson
import io.reactivex.Observable
import com.jess.arms.mvp.IModel

interface AdvertisingBankModel : IModel {

    fun getAdvertisingList(): Observable<BaseJson<MutableList<Advertising>>>

    fun getBankList(): Observable<BaseJson<MutableList<Bank>>>
}
