/*
 * A single model call that returns one PageData of Novel, selected by String data, direct and
 * category.
 */
package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.Novel
import com.jalverex.chat.mvp.model.entry.PageData
import io.reactivex.Observable
import com.jess.arms.mvp.IModel

interface NovelApi : IModel {

    fun loadNovels(
        data: String,
        direct: String,
        category: String
    ): Observable<BaseJson<PageData<Novel>>>
}
