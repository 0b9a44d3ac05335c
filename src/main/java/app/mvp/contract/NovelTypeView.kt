/*
 * Declares one callback receiving the mutable list of novel types.
 */
package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.NovelType
import com.jess.arms.mvp.IView

interface NovelTypeView : IView {
    fun showNovelTypes(types: MutableList<NovelType>)
}
