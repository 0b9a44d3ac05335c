/*
 * Model contract fetching novel read records a page at a time, by Int page number and page size,
 * wrapped in PageData.
 */
package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.NovelReadRecord
import com.jalverex.chat.mvp.model.entry.PageData
import io.reactivex.Observable
import com.jess.arms.mvp.IModel

interface NovelRecordModel : IModel {
    fun getNovelReadRecords(pageNo:Int,pageSize:Int): Observable<BaseJson<PageData<NovelReadRecord>>>
}
