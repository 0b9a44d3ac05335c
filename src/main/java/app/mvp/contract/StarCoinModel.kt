/*
 * Model contract fetching star coin records paged by Int page and page size, filtered by an Int
 * type.
 */
package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.PageData
import com.jalverex.chat.mvp.model.entry.StarCoinRecord
import io.reactivex.Observable
import com.jess.arms.mvp.IModel

interface StarCoinModel : IModel {
    fun getStarCoinRecords(type:Int,page:Int,pageSize:Int): Observable<BaseJson<PageData<StarCoinRecord>>>
}
