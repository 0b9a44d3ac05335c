package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.EmojiGroup
import m.m.a.e.d

interface EmojiView : d {
    /**
     * Takes a MutableList, matching what EmojiService.fetchEmojiGroups returns.
     */
    fun showEmojiGroups(groups: MutableList<EmojiGroup>)
}
