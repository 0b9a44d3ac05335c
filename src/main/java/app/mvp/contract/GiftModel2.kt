package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.AccountInfo
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.Gift
import com.jalverex.chat.mvp.model.entry.PageData
import io.reactivex.Observable
import app.framework.mvp.BaseModel2

/**
 * getGiftPage pages with String values, but getGiftPageByType takes an Int page. Callers convert
 * differently for each.
 */
interface GiftModel2 : BaseModel2 {
    fun getGiftPage(page:String,pageSize:String): Observable<BaseJson<PageData<Gift>>>

    fun getGiftDetail(id:String): Observable<BaseJson<Gift>>

    fun getAccountInfo(): Observable<BaseJson<AccountInfo>>

    fun getGiftPageByType(type: String,filterId:String,page:Int): Observable<BaseJson<PageData<Gift>>>
}
