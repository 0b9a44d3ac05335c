/*
 * Model contract that groups tag, configuration, upload and user-info requests, each returning an
 * Observable of BaseJson. Tag edits such as delete, remove, rename, move and add to group return
 * BaseJson<Any>, while addLabel and getAddLabel return an AddLabelBean.
 */
package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.AddLabelBean
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.ConfigurationBean
import com.jalverex.chat.mvp.model.entry.TagBean
import com.jalverex.chat.mvp.model.entry.UserInfo
import io.reactivex.Observable
import com.jess.arms.mvp.IModel
import okhttp3.RequestBody
import java.util.ArrayList

/**
 *标签Model
 */
interface TagModel : IModel {

    fun getConfigs(id: String): Observable<BaseJson<ArrayList<ConfigurationBean>>>

    /**
     * Filters come as a string map, so their keys are not checked at compile time.
     */
    fun getTagList(map: Map<String, String>): Observable<BaseJson<ArrayList<TagBean>>>

    /**
     * Like uploadAvatar, this takes a finished OkHttp RequestBody, so the caller must build the
     * body first.
     */
    fun uploadImage(requestBody: RequestBody): Observable<BaseJson<Any>>

    fun deleteTag(id: String): Observable<BaseJson<Any>>

    fun removeTag(id: String): Observable<BaseJson<Any>>

    fun getUserInfoById(userId: String): Observable<BaseJson<UserInfo>>

    fun renameTag(tagId: String, n: String): Observable<BaseJson<Any>>

    fun addLabel(name: String, type: String): Observable<BaseJson<AddLabelBean>>

    fun uploadAvatar(file: RequestBody): Observable<BaseJson<Any>>

    fun moveTag(multiLabelId: String, id: String): Observable<BaseJson<Any>>

    fun getAddLabel(token: String): Observable<BaseJson<AddLabelBean>>

    fun getTagUserInfo(): Observable<BaseJson<UserInfo>>

    /**
     * pageNum is an Int, while labels is passed as one String.
     */
    fun addTagToGroup(pageNum: Int, groupId: String, labels: String): Observable<BaseJson<Any>>
}
