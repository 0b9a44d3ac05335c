package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.BaseJson
import io.reactivex.Observable
import m.m.a.e.a_2

interface ComplaintService : a_2 {
    /**
     * All three arguments are plain Strings, type included; nothing restricts the values of type.
     */
    fun reportContent(id: String, type: String, content: String): Observable<BaseJson<Any?>>
}
