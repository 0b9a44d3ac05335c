/*
 * Model contract that loads login history records and deletes records given as a single ids
 * string.
 */
package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.HistoryLoginRecordBean
import io.reactivex.Observable
import com.jess.arms.mvp.IModel

interface LoginRecordModel : IModel {

    fun getLoginRecords(): Observable<BaseJson<HistoryLoginRecordBean>>
    fun deleteLoginRecord(ids: String): Observable<BaseJson<Any>>
}
