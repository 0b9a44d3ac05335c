/*
 * Shows a Novel list along with a hasMore flag.
 */
package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.Novel
import com.jess.arms.mvp.IView

interface NovelView : IView {

    fun showNovels(novels: List<Novel>, hasMore: Boolean)
}
