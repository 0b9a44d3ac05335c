/*
 * Declares a single call whose Observable emits a BaseJson holding a mutable list of EmojiGroup.
 */
package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.EmojiGroup
import io.reactivex.Observable
import com.jess.arms.mvp.IModel

interface EmojiService : IModel {
    fun fetchEmojiGroups(): Observable<BaseJson<MutableList<EmojiGroup>>>
}
