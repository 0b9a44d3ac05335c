package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.Novel
import m.m.a.e.d

interface NovelListView2 : d {

    /**
     * The empty state is passed as its own flag beside the list.
     */
    fun showNovelList(novels: List<Novel>, empty: Boolean)
}
