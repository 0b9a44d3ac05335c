/*
 * Model contract returning paged gift records, either by page and page size or by id and userId,
 * as Observables.
 */
package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.GiftRecord
import com.jalverex.chat.mvp.model.entry.PageData
import io.reactivex.Observable
import com.jess.arms.mvp.IModel

interface GiftRecordModel2 : IModel {
    /**
     * page and pageSize are Strings here.
     */
    fun getGiftRecords(page:String,pageSize:String): Observable<BaseJson<PageData<GiftRecord>>>
    fun getGiftRecordsByUser(id:String,userId:String): Observable<BaseJson<PageData<GiftRecord>>>
}
