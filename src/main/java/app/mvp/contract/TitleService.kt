/*
 * Declares title calls: the list of Title, a Boolean check by title id and an untyped result for
 * buying.
 */
package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.Title
import io.reactivex.Observable
import com.jess.arms.mvp.IModel

interface TitleService : IModel {
    fun fetchTitles(): Observable<BaseJson<MutableList<Title>>>
    fun checkTitle(titleId: String): Observable<BaseJson<Boolean>>
    fun buyTitle(titleId: String): Observable<BaseJson<Any>>
}
