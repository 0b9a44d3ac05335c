package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.Bank
import com.jalverex.chat.mvp.model.entry.BaseJson
import io.reactivex.Observable
import app.framework.mvp.BaseModel2

/**
 * Returns the whole bank list at once, with no paging arguments.
 */
interface BankModel : BaseModel2 {
    fun getBankList(): Observable<BaseJson<List<Bank>>>
}
