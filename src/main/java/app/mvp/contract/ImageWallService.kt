/*
 * Declares one call, getImageList, whose Observable emits a BaseJson holding a mutable list of
 * ImageWall.
 */
package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.ImageWall
import io.reactivex.Observable
import com.jess.arms.mvp.IModel

interface ImageWallService : IModel {
    fun getImageList(): Observable<BaseJson<MutableList<ImageWall>>>
}
