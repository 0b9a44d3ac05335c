package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.NovelReadRecord
import com.jalverex.chat.mvp.model.entry.PageData
import io.reactivex.Observable
import app.framework.mvp.BaseModel2

/**
 * Records page by Int page number and Int page size.
 */
interface NovelRecordModel : BaseModel2 {
    fun getNovelReadRecords(pageNo:Int,pageSize:Int): Observable<BaseJson<PageData<NovelReadRecord>>>
}
