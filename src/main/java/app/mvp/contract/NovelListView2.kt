/*
 * Shows a Novel list along with a flag named empty.
 */
package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.Novel
import com.jess.arms.mvp.IView

interface NovelListView2 : IView {

    fun showNovelList(novels: List<Novel>, empty: Boolean)
}
