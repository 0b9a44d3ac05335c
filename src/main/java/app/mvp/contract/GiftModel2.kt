/*
 * Model contract for gifts, covering paged listing, paged listing by type, single gift detail and
 * account info, each as an Observable of BaseJson.
 */
package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.AccountInfo
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.Gift
import com.jalverex.chat.mvp.model.entry.PageData
import io.reactivex.Observable
import com.jess.arms.mvp.IModel

interface GiftModel2 : IModel {
    fun getGiftPage(page:String,pageSize:String): Observable<BaseJson<PageData<Gift>>>

    fun getGiftDetail(id:String): Observable<BaseJson<Gift>>

    fun getAccountInfo(): Observable<BaseJson<AccountInfo>>

    /**
     * Unlike getGiftPage, paging here takes an Int page and no page size.
     */
    fun getGiftPageByType(type: String,filterId:String,page:Int): Observable<BaseJson<PageData<Gift>>>
}
