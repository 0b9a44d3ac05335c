package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.Bank
import com.jalverex.chat.mvp.model.entry.BaseJson
import io.reactivex.Observable
import app.framework.mvp.BaseModel2

/**
 * removeBank takes a String id and returns no typed payload.
 */
interface BankDetailModel : BaseModel2 {
    fun getBankList(): Observable<BaseJson<List<Bank>>>

    fun removeBank(id:String): Observable<BaseJson<Any>>
}
