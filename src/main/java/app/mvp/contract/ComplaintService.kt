/*
 * Declares one call that reports content by id, type and text, yielding an untyped BaseJson.
 */
package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.BaseJson
import io.reactivex.Observable
import com.jess.arms.mvp.IModel

interface ComplaintService : IModel {
    fun reportContent(id: String, type: String, content: String): Observable<BaseJson<Any>>
}
