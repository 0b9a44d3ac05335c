package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.NovelType
import m.m.a.e.d

interface NovelTypeView : d {
    /**
     * Needs a MutableList; a read-only List must be copied before it is passed.
     */
    fun showNovelTypes(types: MutableList<NovelType>)
}
