/*
 * Model contract for a store list: a paged query taking page number, page size and a blurry filter
 * String, plus a live line-status lookup with the same signature as in LiveModel2.
 */
package app.mvp.contract

import com.jess.arms.mvp.IModel
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.LiveIsLineBean
import com.jalverex.chat.mvp.model.entry.PageData
import com.jalverex.chat.mvp.model.entry.Store
import io.reactivex.Observable

interface StoreListModel2 : IModel {
    fun getLiveLineStatus(starUserId: String, liveId: String): Observable<BaseJson<LiveIsLineBean>>
    fun getStorePage(currentPage: Int, pageSize: Int, blurry: String): Observable<BaseJson<PageData<Store>>>
}
