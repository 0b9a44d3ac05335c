/*
 * Declares book and read history calls returning RxJava Observables of BaseJson; the history calls
 * key books by Long ids, while fetchBookDetail mixes a Long type with a String id and value.
 */
package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.Book
import com.jalverex.chat.mvp.model.entry.NovelReadHistory
import io.reactivex.Observable
import com.jess.arms.mvp.IModel

interface ReadHistoryService : IModel {
    fun fetchBookDetail(
        type: Long,
        id: String,
        value: String
    ): Observable<BaseJson<Book>>

    fun fetchReadHistory(bookId: Long): Observable<BaseJson<NovelReadHistory>>

    fun deleteReadHistory(id: Long): Observable<BaseJson<Any>>

    fun saveReadProgress(bookId: Long, chapterId: Long): Observable<BaseJson<Any>>
}
