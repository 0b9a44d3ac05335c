package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.NovelType
import io.reactivex.Observable
import m.m.a.e.a_2

interface NovelTypeService : a_2 {
    /**
     * Returns a MutableList, which NovelTypeView.showNovelTypes accepts directly.
     */
    fun fetchNovelTypes(): Observable<BaseJson<MutableList<NovelType>>>
}
