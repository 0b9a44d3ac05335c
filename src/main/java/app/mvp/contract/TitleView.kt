package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.Title
import m.m.a.e.d

interface TitleView : d {
    /**
     * Takes a read-only List, so TitleService's MutableList can be passed as it is.
     */
    fun showTitles(titles: List<Title>)
    fun showTitleRemoved(title: Title)
    fun showTitleAdded(title: Title)
}
