package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.GiftRecord
import com.jalverex.chat.mvp.model.entry.PageData
import io.reactivex.Observable
import app.framework.mvp.BaseModel2

/**
 * Page values are Strings here. getGiftRecordsByUser takes two String ids, and their order
 * matters.
 */
interface GiftRecordModel2 : BaseModel2 {
    fun getGiftRecords(page:String,pageSize:String): Observable<BaseJson<PageData<GiftRecord>>>
    fun getGiftRecordsByUser(id:String,userId:String): Observable<BaseJson<PageData<GiftRecord>>>
}
