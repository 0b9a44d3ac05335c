package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.Novel
import com.jalverex.chat.mvp.model.entry.PageData
import io.reactivex.Observable
import m.m.a.e.a_2

interface NovelApi : a_2 {

    /**
     * Returns a PageData wrapper rather than the plain List the other loaders use.
     */
    fun loadNovels(
        data: String,
        direct: String,
        category: String
    ): Observable<BaseJson<PageData<Novel>>>
}
