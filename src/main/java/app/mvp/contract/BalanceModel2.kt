/*
 * Model contract for a balance screen, providing account info plus paged balance records, both as
 * Observables of BaseJson.
 */
package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.AccountInfo
import com.jalverex.chat.mvp.model.entry.BalanceRecord
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.PageData
import io.reactivex.Observable
import com.jess.arms.mvp.IModel

interface BalanceModel2 : IModel {
    fun getAccountInfo(): Observable<BaseJson<AccountInfo>>
    /**
     * Paging is by page number and page size, both Int.
     */
    fun getBalanceRecords(page:Int,pageSize:Int): Observable<BaseJson<PageData<BalanceRecord>>>
}
