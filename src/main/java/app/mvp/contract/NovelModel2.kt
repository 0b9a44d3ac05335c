/*
 * Model contract with three paged fetches, for novels, read records and favorite novels, each
 * taking an Int page and an Int id. Each result is a PageData wrapped in BaseJson inside an
 * Observable.
 */
package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.Novel
import com.jalverex.chat.mvp.model.entry.NovelReadRecord
import com.jalverex.chat.mvp.model.entry.PageData
import io.reactivex.Observable
import com.jess.arms.mvp.IModel

interface NovelModel2 : IModel {

    fun getNovelPage(page: Int, id: Int): Observable<BaseJson<PageData<Novel>>>

    fun getReadRecordPage(page: Int, id: Int): Observable<BaseJson<PageData<NovelReadRecord>>>

    fun getFavoriteNovelPage(page: Int, id: Int): Observable<BaseJson<PageData<Novel>>>
}
