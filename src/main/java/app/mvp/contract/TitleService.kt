package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.Title
import io.reactivex.Observable
import m.m.a.e.a_2

interface TitleService : a_2 {
    fun fetchTitles(): Observable<BaseJson<MutableList<Title>>>
    /**
     * The check result is Boolean?, so null must be handled apart from false.
     */
    fun checkTitle(titleId: String): Observable<BaseJson<Boolean?>>
    fun buyTitle(titleId: String): Observable<BaseJson<Any?>>
}
