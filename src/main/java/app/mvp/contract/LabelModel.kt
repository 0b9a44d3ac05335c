package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.Label
import com.jalverex.chat.mvp.model.entry.PageData
import com.jalverex.chat.mvp.model.entry.TagBean
import io.reactivex.Observable
import app.framework.mvp.BaseModel2
import okhttp3.RequestBody

/**
 * getTagList takes a string map. The other two take a RequestBody the caller builds.
 */
interface LabelModel : BaseModel2 {
    fun getTagList(img: Map<String, String>): Observable<BaseJson<ArrayList<TagBean>>>
    fun saveLabels(requestBody: RequestBody): Observable<BaseJson<Any>>

    fun getLabelPage(body: RequestBody): Observable<BaseJson<PageData<Label>>>
}
