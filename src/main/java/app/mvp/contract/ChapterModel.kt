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
     * The novel ID is a String while page and id are Int, unlike getGoodsPage, which uses strings.
     */
    fun getChapterPage(novelId: String,
                       page: Int,
                       id: Int): Observable<BaseJson<PageData<Chapter>>>
}
