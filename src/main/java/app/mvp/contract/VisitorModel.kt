package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.PageData
import com.jalverex.chat.mvp.model.entry.Visitor
import io.reactivex.Observable
import m.m.a.e.a_2

interface VisitorModel : a_2 {

    /**
     * Both page and id are Int here, unlike the paged calls that take String IDs.
     */
    fun getVisitorPage(page: Int, id: Int): Observable<BaseJson<PageData<Visitor>>>
}
