/*
 * Declares one call that fetches a PageData of Novel for a category, with page and pageSize passed
 * as Strings.
 */
package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.Novel
import com.jalverex.chat.mvp.model.entry.PageData
import io.reactivex.Observable
import com.jess.arms.mvp.IModel

interface NovelService : IModel {
    fun fetchNovels(category: String, page: String, pageSize: String): Observable<BaseJson<PageData<Novel>>>
}
