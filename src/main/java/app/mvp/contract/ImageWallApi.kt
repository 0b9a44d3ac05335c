/*
 * Image-wall model calls: both loads return a mutable list of ImageWall, loadImageList for a given
 * id and getImageList with none, while the edit calls return untyped BaseJson.
 */
package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.ImageWall
import io.reactivex.Observable
import com.jess.arms.mvp.IModel

interface ImageWallApi : IModel {

    fun loadImageList(id: String): Observable<BaseJson<MutableList<ImageWall>>>

    fun getImageList(): Observable<BaseJson<MutableList<ImageWall>>>

    fun moveImage(body: String): Observable<BaseJson<Any>>

    fun deleteImage(id: String): Observable<BaseJson<Any>>

    fun setCover(id: String): Observable<BaseJson<Any>>

    fun addImage(id: String): Observable<BaseJson<Any>>
}
