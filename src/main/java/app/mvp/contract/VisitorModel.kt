/*
 * Model contract that fetches one page of Visitor items for an Int page and an Int id.
 */
package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.PageData
import com.jalverex.chat.mvp.model.entry.Visitor
import io.reactivex.Observable
import com.jess.arms.mvp.IModel

interface VisitorModel : IModel {

    fun getVisitorPage(page: Int, id: Int): Observable<BaseJson<PageData<Visitor>>>
}
