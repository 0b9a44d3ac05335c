/*
 * Declares one callback that receives the emoji groups to display.
 */
package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.EmojiGroup
import com.jess.arms.mvp.IView

interface EmojiView : IView {
    fun showEmojiGroups(groups: List<EmojiGroup>)
}
