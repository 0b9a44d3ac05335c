/*
 * View contract that receives a chapter list together with an isRefresh flag.
 */
package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.Chapter
import com.jess.arms.mvp.IView

/**
 *章节IView
 */
interface ChapterView : IView {

    fun showChapters(chapters: List<Chapter>, isRefresh: Boolean)
}
