/*
 * Declares view callbacks that receive a Book for detail or after adding, or a NovelReadHistory.
 */
package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.Book
import com.jalverex.chat.mvp.model.entry.NovelReadHistory
import com.jess.arms.mvp.IView

interface BookView : IView {
    fun showBookDetail(book: Book)
    fun showReadHistory(history: NovelReadHistory)
    fun showBookAdded(book: Book)
}
