package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.Novel
import m.m.a.e.d

interface NovelView : d {

    /**
     * hasMore is supplied by the caller alongside each batch of novels.
     */
    fun showNovels(novels: List<Novel>, hasMore: Boolean)
}
