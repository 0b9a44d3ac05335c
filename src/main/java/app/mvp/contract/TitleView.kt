/*
 * Declares callbacks showing the title list and single titles removed or added.
 */
package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.Title
import com.jess.arms.mvp.IView

interface TitleView : IView {
    fun showTitles(titles: List<Title>)
    fun showTitleRemoved(title: Title)
    fun showTitleAdded(title: Title)
}
