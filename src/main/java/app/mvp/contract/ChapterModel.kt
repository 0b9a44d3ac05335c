package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.Chapter
import com.jalverex.chat.mvp.model.entry.PageData
import io.reactivex.Observable
import com.jess.arms.mvp.IModel

/**
 *章节Mode
 */
interface ChapterModel : IModel {

    /**
     * The book ID is a String while curr and limit are Int, unlike getGoodsPage, which uses strings.
     */
    fun fetchChaperList(bookId: String, curr: Int, limit: Int): Observable<BaseJson<PageData<Chapter>>>
}
