package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.EmojiGroup
import io.reactivex.Observable
import m.m.a.e.a_2

interface EmojiService : a_2 {
    /**
     * Neither the list nor its elements are declared nullable, unlike several other services.
     */
    fun fetchEmojiGroups(): Observable<BaseJson<MutableList<EmojiGroup>>>
}
