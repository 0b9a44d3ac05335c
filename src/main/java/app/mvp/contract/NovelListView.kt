/*
 * Declares view callbacks that show a novel list, show further novels appended to it, or show a
 * NovelReadRecord.
 */
package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.Novel
import com.jalverex.chat.mvp.model.entry.NovelReadRecord
import com.jess.arms.mvp.IView

interface NovelListView : IView {
    fun showNovels(novels: MutableList<Novel>)
    fun showNovelsAppended(novels: MutableList<Novel>)
    fun showReadRecord(readRecord: NovelReadRecord)
}
