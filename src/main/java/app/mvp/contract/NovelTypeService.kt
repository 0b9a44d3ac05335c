/*
 * Declares one call whose Observable emits a BaseJson holding a mutable list of NovelType.
 */
package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.NovelType
import io.reactivex.Observable
import com.jess.arms.mvp.IModel

interface NovelTypeService : IModel {
    fun fetchNovelTypes(): Observable<BaseJson<MutableList<NovelType>>>
}
