package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.Book
import com.jalverex.chat.mvp.model.entry.NovelReadHistory
import m.m.a.e.d

interface BookView : d {
    fun showBookDetail(book: Book)
    fun showReadHistory(history: NovelReadHistory)
    /**
     * Takes a non-null Book, so the nullable result of fetchBookDetail must be unwrapped first.
     */
    fun showBookAdded(book: Book)
}
