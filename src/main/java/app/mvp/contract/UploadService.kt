/*
 * Declares upload calls: a file and an avatar, each sent as a caller-built RequestBody, and a
 * token fetched by filename, all yielding an untyped BaseJson.
 */
package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.BaseJson
import io.reactivex.Observable
import com.jess.arms.mvp.IModel
import okhttp3.RequestBody

interface UploadService : IModel {
    fun uploadFile(file: RequestBody): Observable<BaseJson<Any>>

    fun fetchUploadToken(filename: String): Observable<BaseJson<Any>>

    fun uploadAvatar(avatarFile: RequestBody): Observable<BaseJson<Any>>
}
