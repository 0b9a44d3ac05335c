/*
 * Model contract for tags and labels, covering fetching tags, saving labels and paging labels, as
 * Observables of BaseJson.
 */
package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.Label
import com.jalverex.chat.mvp.model.entry.PageData
import com.jalverex.chat.mvp.model.entry.TagBean
import io.reactivex.Observable
import com.jess.arms.mvp.IModel
import okhttp3.RequestBody

interface LabelModel : IModel {
    /**
     * Tag lookup takes a String map, while save and paging take a prebuilt OkHttp RequestBody.
     */
    fun getTagList(img: Map<String, String>): Observable<BaseJson<ArrayList<TagBean>>>
    fun saveLabels(requestBody: RequestBody): Observable<BaseJson<Any>>

    fun getLabelPage(body: RequestBody): Observable<BaseJson<PageData<Label>>>
}
